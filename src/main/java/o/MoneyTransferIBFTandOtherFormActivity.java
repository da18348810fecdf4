/*
 * Drives a transfer form that runs in one of two modes, chosen by the Schedulecheck extra: a plain
 * transfer, or a scheduled payment that adds a name, a frequency and start and expiry dates. Text
 * watchers, spinner callbacks and the shared date listener each update a validity flag or a cached
 * value, then call updateSubmitState. That method only turns the submit button on, so each caller
 * turns it off itself. When MainApplication holds a selected schedule, onCreate prefills every
 * field from it, and onDestroy clears that selection. Several helpers are looked up by name at run
 * time, cached under fixed integer keys and invoked statically.
 */
package o;

import app.MainApplication;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textfield.TextInputEditText;
import pk.ixrorix.com.ui.common.BaseActivity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;

import core.ReflectionSupport;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MoneyTransferIBFTandOtherFormActivity extends BaseActivity implements TextWatcher, AdapterView.OnItemSelectedListener, View.OnClickListener {


    /**
     * Last text read from the mobile field, set by the mobile watcher or the favourite prefill;
     * TransferFeeCallback passes it to the confirmation sheet when no schedule is being edited.
     */
    String mobileNumber;
    private LinearLayout mainLayout;

    private androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Chooses which field the shared date listener fills: true writes the start date, false the
     * expiry date.
     */
    boolean selectingStartDate;

    /**
     * Schedule being edited, taken from MainApplication only in scheduled mode; when non-null,
     * onCreate prefills the form and TransferFeeCallback passes its id on.
     */
    ScheduledPayment details;

    ImageView iv_back_disclaimer;

    Button btnSubmit;
    /** Passed to the confirmation sheet with the other values; this form asks for no purpose. */
    String transferPurpose;

    private LinearLayout rootLayout;
    private boolean fromFavourite;
    /**
     * Key of the bank picked in the primary spinner; updateSubmitState requires it to be non-null
     * in both modes.
     */
    String accountKey;
    /**
     * Filled by TransferFeeCallback from the fee reply before the confirmation sheet shows it.
     */
    String accountName;

    private Spinner accountSpinner;
    private Spinner spinnerPrimary;
    private TextInputLayout mobileNumberLayout;
    private Button btnVerify;
    private Button btnContact;


    // 11-digit mobile number starting with 03
    private String mobilePattern = "^(0)((3[0-9][0-9]))(\\d{7})$";
    /**
     * Result of matching the mobile field against mobilePattern; the favourite and schedule
     * prefills set it directly.
     */
    private boolean isMobileValid;
    /**
     * One calendar shared by every date pick; each pick overwrites only year, month and day, so
     * the time of day stays as it was when the calendar was created.
     */
    Calendar myCalendar;
    DatePickerDialog.OnDateSetListener date;
    /**
     * Raw text of the amount field, refreshed on every change; an empty value keeps submit off.
     */
    String amount;
    /** Read by TransferFeeClickListener: the request's transferFlag is its inverse. Nothing on this screen sets it. */
    boolean disableTransfer;
    TextInputEditText amountEdit;
    private Boolean isScheduleValid;
    /**
     * Start date in yyyy-MM-dd form, the value handed to the confirmation sheet, kept apart from
     * the dd/MM/yy text the field displays.
     */
    String StartDate;
    TextInputEditText mobileAccountNo;
    /**
     * Expiry date in yyyy-MM-dd form, kept alongside the dd/MM/yy text in expiryDateEdit.
     */
    String ExpiryDate;


    String disclaimerText;

    /**
     * Popup that onClick dismisses and forgets; every view routed to onClick closes it.
     */
    android.widget.PopupWindow openPopup;
    /** The screen's pending task, which TransferExpiryDateClickListener cancels before its picker opens; none is started here. */
    android.os.CancellationSignal pendingTask;
    /** Days after today before which TransferExpiryDateClickListener offers no expiry date; null (never set here) means tomorrow. */
    String dayOffsetText;
    /**
     * True for the scheduled-payment form; Bundle.getBoolean yields false when the extra is
     * missing, so the plain form is the default.
     */
    Boolean scheduleCheck;
    /**
     * Schedule name as typed, used when no existing schedule is being edited.
     */
    String schedule;
    TextInputEditText startDateEdit;
    TextInputEditText expiryDateEdit;
    TextInputEditText editSchedule;
    /**
     * Frequency code of the item picked in the frequency spinner.
     */
    String frequency;
    private Boolean isFreqSelected;
    Boolean isStartDateValid;
    public Boolean isExpiryDateValid;
    private TextInputLayout view_schedule;
    /**
     * Also serves onItemSelected as the marker that tells the frequency spinner apart from the
     * bank spinner.
     */
    private FrequencyAdapter adapter;
    private View view_scheduleSub;

    /**
     * The boxed flags start as false here, so updateSubmitState and the watchers can unbox them
     * before any input arrives.
     */
    public MoneyTransferIBFTandOtherFormActivity() {
        isMobileValid = false;
        isScheduleValid = false;
        isFreqSelected = false;
        isStartDateValid = false;
        isExpiryDateValid = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_money_transfer_ibftand_other_form);
        setupToolbar();

        rootLayout = findViewById(R.id.simpleLayout);
        btnVerify = findViewById(R.id.contactButton);
        btnContact = findViewById(R.id.helpButton);

        // Empty list passed, together with this activity, to the frequency lookup in scheduled
        // mode.
        ArrayList listCurrencies = new ArrayList<>();


        iv_back_disclaimer = findViewById(com.zenvonix.faceoff.fingerprint.R.id.imageView);

        mobileAccountNo = findViewById(R.id.mobileEditText);
        amountEdit = findViewById(R.id.amountInput);
        mobileNumberLayout = findViewById(R.id.raastId);
        spinnerPrimary = findViewById(R.id.accountSpinner);
        btnSubmit = findViewById(R.id.proceedButton);
        btnSubmit.setOnClickListener(new TransferFeeClickListener(this));

        recyclerView = findViewById(com.drateria.sdk.fourf.ui.R.id.parent);

        Intent intent = getIntent();
        // getExtras() is dereferenced directly, so the launching intent must carry extras; missing
        // boolean keys read as false.
        disclaimerText = intent.getExtras().getString("disclaimerText");
        fromFavourite = intent.getExtras().getBoolean("from_favourite");
        scheduleCheck = intent.getExtras().getBoolean("Schedulecheck");
        mainLayout = findViewById(R.id.simpleLayout);
        view_scheduleSub = findViewById(R.id.detailsContainer);

        spinnerPrimary.setOnItemSelectedListener(this);
        // Looked up before the mode is known, so the date fields exist in plain mode too; the
        // focus listeners attached at the end of onCreate need them.
        startDateEdit = view_scheduleSub.findViewById(R.id.startDateInput);
        expiryDateEdit = view_scheduleSub.findViewById(R.id.expiryDateInput);


        editSchedule = findViewById(R.id.scheduleNameInput);
        myCalendar = Calendar.getInstance();

        // One listener serves both date fields; selectingStartDate decides which field the picked
        // day goes to.
        date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                // Each pick stores two forms of the same day: yyyy-MM-dd in StartDate or
                // ExpiryDate for the request, and dd/MM/yy in the field for display.
                // Calendar.MONTH is zero-based, which matches the monthOfYear the picker reports.
                if (selectingStartDate) {
                    StartDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(myCalendar.getTime());
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yy", Locale.US);
                    startDateEdit.setText(sdf.format(myCalendar.getTime()));
                    // Freshly formatted text is never empty, so every pick marks its date valid
                    // and rechecks the button.
                    if (!startDateEdit.getText().toString().isEmpty()) {
                        isStartDateValid = true;
                        updateSubmitState();
                    }
                } else {
                    ExpiryDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(myCalendar.getTime());
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yy", Locale.US);
                    expiryDateEdit.setText(sdf.format(myCalendar.getTime()));
                    if (!expiryDateEdit.getText().toString().isEmpty()) {
                        isExpiryDateValid = true;
                        updateSubmitState();
                    }
                }

            }
        };

        // Scheduled mode: hides the plain layout, shows the schedule container and wires the date
        // fields, the schedule name and the frequency spinner.
        if (scheduleCheck) {
            details = MainApplication.getSelectedSchedule();
            mainLayout.setVisibility(View.GONE);
            view_scheduleSub.setVisibility(View.VISIBLE);
            startDateEdit = view_scheduleSub.findViewById(R.id.startDateInput);
            expiryDateEdit = view_scheduleSub.findViewById(R.id.expiryDateInput);
            accountSpinner = view_scheduleSub.findViewById(R.id.categorySpinner);
            startDateEdit.setOnClickListener(new DatePickerClickListener(this));
            expiryDateEdit.setOnClickListener(new TransferExpiryDateClickListener(this));

            editSchedule = findViewById(R.id.scheduleNameInput);

            view_schedule = findViewById(R.id.formView);
            view_schedule.setVisibility(View.VISIBLE);
            // The schedule name shares this activity's onTextChanged with the mobile field, which
            // tells the two apart by the changed text.
            editSchedule.addTextChangedListener(this);

            // Methods resolved at runtime are cached by their id
            List frequencies;
            try {
                Object[] args = {this, listCurrencies};
                // Resolves a static method that takes a Context and a List, caches it under a
                // fixed key so later calls skip the lookup, and invokes it to get the frequency
                // items for the spinner adapter.
                Object method = ReflectionSupport.methodCache.get(995966854);
                if (method == null) {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    method = ((Class) ReflectionSupport.resolveClass((char) ((uptimeMillis < 0L ? -1
                            : uptimeMillis == 0L ? 0 : 1) - 1), TextUtils.indexOf("", '0') + 32,
                            KeyEvent.keyCodeFromString("") + 86))
                            .getMethod("getDrawableState", Context.class, List.class);
                    ReflectionSupport.methodCache.put(995966854, method);
                }
                frequencies = (List) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }

            adapter = new FrequencyAdapter(this, frequencies);
            accountSpinner.setAdapter(adapter);
            accountSpinner.setOnItemSelectedListener(this);
        } else {

            // Plain mode keeps the schedule container hidden, so the frequency spinner and its
            // adapter are never set up.
            mainLayout.setVisibility(View.VISIBLE);
            view_scheduleSub.setVisibility(View.GONE);

        }

        if (intent != null && fromFavourite) {
            // The mobile watcher is only attached further down, so this setText runs no regex
            // check; the flag is set by hand instead.
            mobileAccountNo.setText(MainApplication.getFavourite().reserveField1);
            if (mobileAccountNo.getText().toString() != null) {
                mobileNumber = mobileAccountNo.getText().toString();
            } else {
                mobileNumber = "";
            }


            isMobileValid = true;
        }
        // Horizontal list laid out in reverse order, filled by populateRecycler below.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true));

        mobileAccountNo.addTextChangedListener(this);
        // Separate watcher for the amount field, so amount changes never reach the activity's own
        // onTextChanged.
        amountEdit.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

                amount = amountEdit.getText().toString();
                // A leading zero empties the field: typing "0" or pasting "050" leaves it blank,
                // while "50" is kept.
                if (s.toString().startsWith("0")) {
                    // This setText re-enters the watcher with empty text, and that pass turns
                    // submit off.
                    amountEdit.setText("");
                }
                if (amount.isEmpty()) {
                    btnSubmit.setBackgroundColor(0xFFD3D3D3);
                    btnSubmit.setEnabled(false);
                    btnSubmit.setClickable(false);
                } else {
                    updateSubmitState();
                }

            }

            public void afterTextChanged(Editable s) {

                // Catches a lone "0" that remains after the change, such as when other digits are
                // deleted in front of it.
                if (s.toString().length() == 1 && s.toString().startsWith("0")) {
                    s.clear();
                }
            }
        });
        // Clicking the end icon of the mobile field hands control to ContactIconClickListener.
        mobileNumberLayout.setEndIconOnClickListener(new ContactIconClickListener(this));
        spinnerPrimary.setOnItemSelectedListener(this);

        MenuListRequest menuRequest = new MenuListRequest();
        menuRequest.idMenuCategory = "101";
        populateRecycler(recyclerView,
                menuRequest,
                this);

        // Editing an existing schedule: fills each field from it and marks every check as passed.
        if (details != null) {
            editSchedule.setText(details.scheduleName);

            CharSequence expiryText;
            try {
                // Turns the stored expiry date into display text through a cached single-String
                // method. The start date below uses the same cache key, so whichever lookup runs
                // first fills it for the other.
                Object[] args = {details.expiryDate};
                Object method = ReflectionSupport.methodCache.get(1248559762);
                if (method == null) {
                    char c = (char) ExpandableListView.getPackedPositionGroup(0L);
                    int i = 31 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    method = ((Class) ReflectionSupport.resolveClass(c, i,
                            86 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                            .getMethod("setIconSize", String.class);
                    ReflectionSupport.methodCache.put(1248559762, method);
                }
                expiryText = (CharSequence) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }
            expiryDateEdit.setText(expiryText);

            CharSequence startText;
            try {
                Object[] args = {details.startDate};
                Object method = ReflectionSupport.methodCache.get(1248559762);
                if (method == null) {
                    char c = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                    int i = TextUtils.getOffsetBefore("", 0) + 31;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    method = ((Class) ReflectionSupport.resolveClass(c, i,
                            87 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                            .getMethod("setIconSize", String.class);
                    ReflectionSupport.methodCache.put(1248559762, method);
                }
                startText = (CharSequence) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }
            startDateEdit.setText(startText);

            // Feeds the displayed start text through a second cached method and keeps the result
            // in StartDate, the value the confirmation sheet receives.
            String startDate;
            try {
                Object[] args = {startDateEdit.getText().toString()};
                Object method = ReflectionSupport.methodCache.get(-82901171);
                if (method == null) {
                    float minVolume = AudioTrack.getMinVolume();
                    method = ((Class) ReflectionSupport.resolveClass((char) (minVolume > 0.0F ? 1
                            : minVolume == 0.0F ? 0 : -1), Color.rgb(0, 0, 0) + 16777247, 86 - Color.blue(0)))
                            .getMethod("indexOfChild", String.class);
                    ReflectionSupport.methodCache.put(-82901171, method);
                }
                startDate = (String) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }
            StartDate = startDate;

            String expiryDate;
            try {
                Object[] args = {expiryDateEdit.getText().toString()};
                Object method = ReflectionSupport.methodCache.get(-82901171);
                if (method == null) {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    method = ((Class) ReflectionSupport.resolveClass((char) (complexToFraction > 0.0F ? 1
                            : complexToFraction == 0.0F ? 0 : -1),
                            31 - (ViewConfiguration.getTapTimeout() >> 16),
                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 86))
                            .getMethod("indexOfChild", String.class);
                    ReflectionSupport.methodCache.put(-82901171, method);
                }
                expiryDate = (String) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }
            ExpiryDate = expiryDate;

            // Passes the frequency spinner and the stored frequency to a cached method that
            // returns nothing.
            try {
                Object[] args = {accountSpinner, details.frequency};
                Object method = ReflectionSupport.methodCache.get(-171280540);
                if (method == null) {
                    method = ((Class) ReflectionSupport.resolveClass((char) KeyEvent.normalizeMetaState(0),
                            31 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                            85 - TextUtils.indexOf("", '0', 0, 0)))
                            .getMethod("aml_", Spinner.class, String.class);
                    ReflectionSupport.methodCache.put(-171280540, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }

            // The stored amount must be a whole-number string such as "5000"; Long.valueOf throws
            // NumberFormatException on anything else, which ends onCreate.
            long amountValue = Long.valueOf(details.amount).longValue();
            CharSequence amount;
            try {
                Object[] args = {amountValue};
                Object method = ReflectionSupport.methodCache.get(1902832255);
                if (method == null) {
                    char c = (char) TextUtils.indexOf("", "", 0, 0);
                    int i = ExpandableListView.getPackedPositionType(0L) + 31;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    method = ((Class) ReflectionSupport.resolveClass(c, i,
                            87 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                            .getMethod("setSplashScreenMessageColor", long.class);
                    ReflectionSupport.methodCache.put(1902832255, method);
                }
                amount = (CharSequence) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }
            // Runs the amount watcher, which copies the new text into amount.
            amountEdit.setText(amount);
            // The mobile watcher is attached by now, so this runs the regex check, but the flag is
            // forced true on the next line regardless.
            mobileAccountNo.setText(details.reserveField1);
            isMobileValid = true;
            isExpiryDateValid = true;
            isStartDateValid = true;
            isFreqSelected = true;
            isScheduleValid = true;
            // accountKey may still be null here, in which case the button stays off until the bank
            // spinner reports a selection.
            updateSubmitState();
        }

        // Fills the bank spinner first, so the stored bank in reserveField2 can then be matched
        // against its items.
        populateSpinner(this, spinnerPrimary);
        if (details != null) {
            try {
                Object[] args = {spinnerPrimary, details.reserveField2};
                Object method = ReflectionSupport.methodCache.get(798300483);
                if (method == null) {
                    method = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getKeyRepeatTimeout()
                            >> 16), MotionEvent.axisFromString("") + 32,
                            86 - ExpandableListView.getPackedPositionType(0L)))
                            .getMethod("amm_", Spinner.class, String.class);
                    ReflectionSupport.methodCache.put(798300483, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }
        }

        // Turns submit off after all the prefill steps; only a later callback that goes through
        // updateSubmitState can turn it back on.
        btnSubmit.setBackgroundColor(0xFFD3D3D3);
        btnSubmit.setEnabled(false);
        btnSubmit.setClickable(false);


        MenuListRequest menuRequest2 = new MenuListRequest();
        menuRequest2.idMenuCategory = "101";
        populateRecycler(recyclerView, menuRequest2, this);

        // Taps on the root layout, the input fields and the buttons below reach onClick, which
        // closes any open popup.
        rootLayout.setOnClickListener(new LayoutClickListener(this));
        editSchedule.setOnClickListener(this);
        mobileAccountNo.setOnClickListener(this);
        // Focus listeners for the date, name, mobile and amount fields are attached in both modes.
        startDateEdit.setOnFocusChangeListener(new StartDateFocusListener(this));
        expiryDateEdit.setOnFocusChangeListener(new ExpiryDateFocusListener(this));
        editSchedule.setOnFocusChangeListener(new ScheduleFocusListener(this));
        mobileAccountNo.setOnFocusChangeListener(new MobileFocusListener(this));
        btnContact.setOnClickListener(this);
        btnVerify.setOnClickListener(this);
        amountEdit.setOnClickListener(this);
        view_scheduleSub.setOnClickListener(this);
        amountEdit.setOnFocusChangeListener(new AmountFocusListener(this));
        // The disclaimer icon appears only when the launching intent supplied disclaimerText.
        if (disclaimerText != null) {
            iv_back_disclaimer.setVisibility(View.VISIBLE);
            iv_back_disclaimer.setOnClickListener(new DisclaimerClickListener(this));
        }
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Compares hash codes of the mobile field's text and the changed text to decide whether
        // this change came from the mobile field; otherwise control falls through to the
        // schedule-name check.
        if (mobileAccountNo.getText().hashCode() == s.hashCode()) {
            mobileNumber = mobileAccountNo.getText().toString();

            // An empty field clears any earlier error rather than showing one.
            if (mobileNumber.isEmpty()) {
                isMobileValid = false;

                mobileNumberLayout.setErrorEnabled(false);

                btnSubmit.setBackgroundColor(0xFFD3D3D3);
                btnSubmit.setEnabled(false);
                btnSubmit.setClickable(false);
                return;
            }

            String regex = mobilePattern;
            Matcher m;

            Pattern p = Pattern.compile(regex);
            m = p.matcher(mobileNumber);

            // A match such as "03001234567" marks the number valid and rechecks the button.
            if (m.matches()) {
                isMobileValid = true;
                updateSubmitState();
                return;
            } else {
                isMobileValid = false;
                btnSubmit.setBackgroundColor(0xFFD3D3D3);
                btnSubmit.setEnabled(false);
                btnSubmit.setClickable(false);
                // The error appears only once all 11 characters are typed: "04001234567" shows it,
                // while a partial "0300" just stays invalid without a message.
                if (mobileNumber.length() == 11) {
                    CharSequence errorText;
                    try {
                        // Fetches the error text through a cached method that takes an int
                        // argument.
                        Object[] args = {2131951796};
                        Object method = ReflectionSupport.methodCache.get(1902832224);
                        if (method == null) {
                            char c = (char) Color.argb(0, 0, 0, 0);
                            float minVolume = AudioTrack.getMinVolume();
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) ReflectionSupport.resolveClass(c,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 31,
                                    86 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                    .getMethod("setSplashScreenMessageColor", int.class);
                            ReflectionSupport.methodCache.put(1902832224, method);
                        }
                        errorText = (CharSequence) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw rethrow(cause != null ? cause : e);
                    }
                    mobileNumberLayout.setError(errorText);
                } else {
                    mobileNumberLayout.setErrorEnabled(false);
                }

                return;
            }


        }
        // Schedule names are only checked in scheduled mode; an empty name marks the schedule
        // invalid and turns submit off.
        if (scheduleCheck) {
            if (editSchedule.getText().hashCode() == s.hashCode()) {
                schedule = editSchedule.getText().toString();

                if (schedule.isEmpty()) {
                    btnSubmit.setBackgroundColor(0xFFD3D3D3);
                    btnSubmit.setEnabled(false);
                    btnSubmit.setClickable(false);
                    isScheduleValid = false;
                } else {
                    isScheduleValid = true;
                    updateSubmitState();
                }

            }
        }


    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {

        // Text that begins with a space or newline is cleared completely, so " abc" becomes empty;
        // this covers both the mobile and schedule-name fields.
        if (s.toString().length() > 0 && (s.toString().startsWith(" ") || s.toString().startsWith("\n"))) {
            s.clear();
            return;
        }
    }

    /**
     * Only ever enables submit; every path that invalidates input turns the button off itself
     * before or instead of calling here.
     */
    final void updateSubmitState() {
        if (scheduleCheck) {
            // Scheduled mode needs a bank, a non-empty amount, a valid mobile number, both dates,
            // a frequency and a schedule name.
            if (accountKey != null && amount != null && !amount.isEmpty() && isMobileValid && isExpiryDateValid && isStartDateValid && isFreqSelected && isScheduleValid) {
                btnSubmit.setBackgroundColor(0xFF232323);
                btnSubmit.setEnabled(true);
                btnSubmit.setClickable(true);
            }
        } else {
            if (accountKey != null && amount != null && !amount.isEmpty() && isMobileValid) {
                btnSubmit.setBackgroundColor(0xFF232323);
                btnSubmit.setEnabled(true);
                btnSubmit.setClickable(true);
            }
        }

    }


    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        try {

            // An item from the frequency adapter sets the frequency; any other spinner is treated
            // as the bank spinner.
            if (adapterView.getAdapter().equals(adapter)) {
                FrequencyItem bean = (FrequencyItem) adapterView.getItemAtPosition(position);
                frequency = bean.frequency;
                isFreqSelected = true;
                updateSubmitState();
            } else {
                BankItem bean = (BankItem) adapterView.getItemAtPosition(position);
                accountKey = bean.strKey;
                updateSubmitState();
            }
        } catch (Exception exception) {
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }


    @Override
    public final void onPermissionsGranted(int actionCode,
                                           List<String> permissions) {

        // Action code 3 opens the contact picker, using 3 again as its request code so
        // onActivityResult can recognise the reply.
        if (actionCode == 3) {
            Intent intentForgot = new Intent(this, ContactsActivity.class);
            intentForgot.putExtra("category_name", "Select Contact");
            intentForgot.putExtra("category_id", 101);
            intentForgot.putExtra("sender_activity", "MoneyTransferIBFTandOtherFormActivity");
            startActivityForResult(intentForgot, 3);
        } else {
            super.onPermissionsGranted(actionCode, permissions);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

        super.onActivityResult(requestCode, resultCode, intent);
        // Reads the picked phone_no; setText runs the mobile watcher, so the number is validated,
        // and the cursor is moved to the end.
        if (intent != null && requestCode == 3) {
            String data1 = intent.getStringExtra("phone_no");
            mobileAccountNo.setText(data1);
            mobileAccountNo.setSelection(data1.length());
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared selection so the next opening of this screen does not prefill from a
        // stale schedule.
        MainApplication.setSelectedSchedule((ScheduledPayment) null);
    }

    @Override
    public void onClick(View view) {
        // Copies the field first, then dismisses the popup and clears the reference so a second
        // click does nothing.
        android.widget.PopupWindow openPopup = this.openPopup;
        if (openPopup != null) {
            openPopup.dismiss();
            this.openPopup = null;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
