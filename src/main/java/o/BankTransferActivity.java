/*
 * Runs a transfer form that collects a bank, an account or mobile number and an amount, and in
 * schedule mode also a schedule name, start and expiry dates and a frequency. onCreate picks the
 * mode from intent extras, prefills from a favourite or from the schedule held by MainApplication,
 * and wires watchers, spinners, date pickers and click listeners, most of them to this activity.
 * Each watcher or selection updates a validity flag and then calls updateSubmitButton, which
 * enables submit only when every flag for the current mode and account type holds, while a failing
 * check greys the button at once. Several display values come from static methods looked up by
 * reflection and cached by key in ReflectionSupport.methodCache, and any failure is rethrown with
 * its cause unwrapped. onDestroy clears the schedule selection held by MainApplication.
 */
package o;

import core.ReflectionSupport;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textfield.TextInputEditText;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.app.Activity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import app.MainApplication;
import pk.ixrorix.com.R;
import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * The activity is its own TextWatcher for the account, mobile and schedule-name fields, its own
 * item listener for both spinners and its own click listener for several views, so onTextChanged
 * and onItemSelected must work out which view sent each event.
 */
public class BankTransferActivity extends BaseActivity implements TextWatcher, AdapterView.OnItemSelectedListener, View.OnClickListener {

    TextInputEditText mobileField, amountField, accountNumberField, bankNameField, startDateView, expiryDateField, scheduleNameField;
    private String accountNumber;
    String bankName;
    String bankId;
    String frequency;

    /**
     * dateSetListener reads this flag to decide whether a picked date becomes the start date or
     * the expiry date.
     */
    boolean isStartDate;
    private String mobileNumber;
    /**
     * Boxed flag; updateSubmitButton unboxes it, so it starts at FALSE rather than null.
     */
    private Boolean mobileValid = Boolean.FALSE;
    private Boolean frequencySelected = Boolean.FALSE;
    private Spinner frequencySpinner;
    private Spinner secondarySpinner;
    private FrameLayout continueButton;
    private FrameLayout accountButton;
    Button submitButton;

    private boolean accountValid;
    boolean amountValid;
    String amount;
    Calendar calendar;

    DatePickerDialog.OnDateSetListener dateSetListener;


    /**
     * Both hold the yyyy-MM-dd form, while the visible fields show dd/MM/yy.
     */
    String startDate, endDate;

    String accountType;
    private TextInputLayout mobileLayout;
    private TextInputLayout accountLayout;
    private LinearLayout primaryContainer;
    private boolean fromFavourite = false;
    private Boolean titleValid = Boolean.FALSE;
    private String menuName;
    private int menuCategoryId;
    private int grandParentCategoryId, parentCategory;
    /**
     * Set from the strKey of the item picked in frequencySpinner; both modes need it before submit
     * can be enabled.
     */
    String bankKey;
    private ScrollView scrollView;
    private FrequencyAdapter listAdapter;
    private TextInputLayout favouriteLayout;
    Boolean startDateSet = Boolean.FALSE;
    Boolean endDateSet = Boolean.FALSE;

    /**
     * Non-null only in schedule mode, when MainApplication holds a selected schedule; it drives
     * accountType and the field prefill.
     */
    ScheduledPayment transferDetails;

    private Boolean searchFlagFromSearch;

    ImageView imageView;
    String disclaimerText;
    /**
     * Read from the "Schedulecheck" extra; Bundle.getBoolean gives false when the key is missing.
     */
    Boolean isSchedule;

    String scheduleName;
    private View scheduleContainer;
    String payeeTitle;
    /** Passed to the confirmation sheet as its transaction type; this form sets none. */
    String accountTitle;
    /**
     * onClick runs this once and then clears it.
     */
    ActionCallbacks.PendingAction pendingCallback;
    /** The pending task that the date listeners cancel before a picker opens; none is started here. */
    android.os.CancellationSignal dateTask;
    /** Days after today before which ExpiryDateClickListener offers no date; null (never set here) means tomorrow. */
    String minDayOffset;

    private RecyclerView recyclerView;

    /**
     * A transfer's answer has come with the server's message: the host's content, where it keeps
     * one, shows again, and the message is reported as the transaction's result.
     */
    public static void handleResponseCode(Activity activity, View contentView, String message) {
        if (contentView != null) {
            contentView.setVisibility(View.VISIBLE);
        }
        // The cast throws ClassCastException unless the activity is a BaseActivity.
        handleTransactionResult((BaseActivity) activity, null, message);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or every lookup returns null.
        setContentView(R.layout.activity_add_bank_account);
        setupToolbar();

        scrollView = findViewById(R.id.scrollView);
        continueButton = findViewById(R.id.continueButton);
        // Stays empty here and is only handed to the reflective frequency lookup in schedule mode.
        ArrayList<Object> arrTheme = new ArrayList<>();

        accountButton = findViewById(R.id.accountButton);
        imageView = findViewById(R.id.imageView);
        mobileField = findViewById(R.id.mobileField);
        amountField = findViewById(R.id.amountField);
        accountNumberField = findViewById(R.id.accountNumberField);
        bankNameField = findViewById(R.id.bankNameField);
        frequencySpinner = findViewById(R.id.frequencySpinner);

        mobileLayout = findViewById(R.id.mobileLayout);
        accountLayout = findViewById(R.id.accountLayout);
        recyclerView = findViewById(R.id.parent);


        submitButton = findViewById(R.id.submitButton);
        submitButton.setOnClickListener(new BankTransferSubmitListener(this));


        mobileField.addTextChangedListener(this);
        frequencySpinner.setOnItemSelectedListener(this);

        primaryContainer = findViewById(R.id.bankTransfer);

        scheduleContainer = findViewById(R.id.scheduleTransfer);
        startDateView = scheduleContainer.findViewById(R.id.startDate);
        expiryDateField = scheduleContainer.findViewById(R.id.expiryDate);

        scheduleNameField = findViewById(R.id.scheduleName);
        accountNumberField.addTextChangedListener(this);


        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true));


        // This one Calendar is shared by both date pickers; each pick overwrites its year, month
        // and day.
        calendar = Calendar.getInstance();
        // Stores the pick twice: yyyy-MM-dd in startDate or endDate for the request, and dd/MM/yy
        // in the visible field. The month argument is zero-based, as Calendar expects, so month 2
        // gives "03" in both formats.
        dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                if (isStartDate) {
                    startDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
                    SimpleDateFormat inputFormat2 = new SimpleDateFormat("dd/MM/yy", Locale.US);
                    startDateView.setText(inputFormat2.format(calendar.getTime()));
                    // The flag turns true only once the field shows text, and the button state is
                    // then rechecked.
                    if (!startDateView.getText().toString().isEmpty()) {
                        startDateSet = Boolean.TRUE;
                        updateSubmitButton();
                    }
                } else {
                    endDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
                    SimpleDateFormat inputFormat2 = new SimpleDateFormat("dd/MM/yy", Locale.US);
                    expiryDateField.setText(inputFormat2.format(calendar.getTime()));

                    if (!expiryDateField.getText().toString().isEmpty()) {
                        endDateSet = Boolean.TRUE;
                        updateSubmitButton();
                    }
                }
            }
        };

        Intent intent = getIntent();
        // getExtras() must be non-null; an intent with no extras throws NullPointerException here.
        fromFavourite = intent.getExtras().getBoolean("from_favourite");

        isSchedule = intent.getExtras().getBoolean("Schedulecheck");
        disclaimerText = intent.getExtras().getString("disclaimerText");

        if (isSchedule) {
            transferDetails = MainApplication.getSelectedSchedule();

            primaryContainer.setVisibility(View.GONE);
            scheduleContainer.setVisibility(View.VISIBLE);

            // Only schedule mode assigns this spinner and listAdapter, so both stay null in the
            // plain transfer mode.
            secondarySpinner = scheduleContainer.findViewById(R.id.scheduleFrequencySpinner);
            scheduleNameField = scheduleContainer.findViewById(R.id.scheduleName);


            startDateView.setOnClickListener(new StartDateClickListener(this));

            expiryDateField.setOnClickListener(new ExpiryDateClickListener(this));
            // The watcher added below attaches to the view from this activity-wide lookup, which
            // replaces the one found inside scheduleContainer.
            scheduleNameField = findViewById(R.id.scheduleName);
            favouriteLayout = findViewById(R.id.favourite);
            favouriteLayout.setVisibility(View.VISIBLE);
            scheduleNameField.addTextChangedListener(this);

            // The frequency options come from a method resolved at runtime and cached by key.
            List frequencyOptions;
            try {
                // The method is looked up once per cache key and reused on later calls; the same
                // pattern repeats for every reflective call in this class.
                Object method = ReflectionSupport.methodCache.get(995966854);
                if (method == null) {
                    char classKey = (char) Drawable.resolveOpacity(0, 0);
                    int classOffset = TextUtils.indexOf("", "", 0, 0) + 31;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    method = ((Class<?>) ReflectionSupport.resolveClass(classKey, classOffset,
                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 86))
                            .getMethod("getDrawableState", Context.class, List.class);
                    ReflectionSupport.methodCache.put(995966854, method);
                }
                // The method is static (null receiver), takes this activity and the empty list,
                // and its raw List result becomes the frequency adapter's items.
                frequencyOptions = (List) ((Method) method).invoke(null, this, arrTheme);
            } catch (Throwable e) {
                throw rethrowCause(e);
            }

            // onItemSelected compares each spinner's adapter with this instance to tell frequency
            // picks from bank picks.
            listAdapter = new FrequencyAdapter(this, frequencyOptions);
            secondarySpinner.setAdapter(listAdapter);
            secondarySpinner.setOnItemSelectedListener(this);


        } else {
            primaryContainer.setVisibility(View.VISIBLE);
            scheduleContainer.setVisibility(View.GONE);


        }


        if (fromFavourite && intent != null) {
            menuName = MainApplication.getFavourite().menuName;
            menuCategoryId = MainApplication.getFavourite().menuCategoryId;
            bankId = MainApplication.getFavourite().reserveField1;
            bankName = MainApplication.getFavourite().reserveField2;
            String accountNumberString = MainApplication.getFavourite().reserveField3;

            bankNameField.setText(bankName);
            // Category 102 means an account number entered in the account field; any other
            // category means a number entered in the mobile field, with the account field capped
            // at 11 characters.
            if (menuCategoryId == 102) {
                accountType = "bankAccount";

                mobileLayout.setVisibility(View.GONE);
                accountLayout.setVisibility(View.VISIBLE);
                accountNumberField.setText(accountNumberString);
            } else {
                accountType = "otherBankAccount";

                mobileLayout.setVisibility(View.VISIBLE);
                accountLayout.setVisibility(View.GONE);
                mobileField.setText(accountNumberString);
                accountNumberField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            }


            // Clearing intent skips the next block, so the extras cannot overwrite the accountType
            // and bank that the favourite has just set.
            intent = null;


        }


        if (intent != null) {

            if (transferDetails != null) {
                // "104" (any case) maps to otherBankAccount and anything else to bankAccount, the
                // reverse of the 104/102 choice made for the category request below.
                if (transferDetails.menuCategoryId.equalsIgnoreCase("104")) {
                    accountType = "otherBankAccount";
                } else {
                    accountType = "bankAccount";
                }

            } else {
                // The "banktype" extra must be present: a null accountType throws
                // NullPointerException at the equalsIgnoreCase check below.
                accountType = intent.getStringExtra("banktype");
                bankId = intent.getStringExtra("BankId");
                bankName = intent.getStringExtra("BankName");

                grandParentCategoryId = intent.getExtras().getInt("grandParentCategoryId");
                parentCategory = intent.getExtras().getInt("parentCategory");

                searchFlagFromSearch = intent.getBooleanExtra("searchFlagFromSearch", false);

                disclaimerText = intent.getExtras().getString("disclaimerText");

                bankNameField.setText(bankName);
            }


            if (accountType.equalsIgnoreCase("otherBankAccount")) {

                mobileLayout.setVisibility(View.VISIBLE);
                accountLayout.setVisibility(View.GONE);
                accountNumberField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            } else {

                mobileLayout.setVisibility(View.GONE);
                accountLayout.setVisibility(View.VISIBLE);
            }


        }


        // Whole-field rule for the amount: any text starting with "0" is wiped. Typing "0" makes
        // amount "0", setText("") re-enters this watcher, which sets amount to "" and disables
        // submit, and the outer call then also sees the emptied field and disables it again.
        amountField.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                amount = amountField.getText().toString();

                if (s.toString().startsWith("0")) {
                    amountField.setText("");
                }

                if (amount.isEmpty()) {
                    amountValid = false;
                    submitButton.setBackgroundColor(-2894893);
                    submitButton.setEnabled(false);
                    submitButton.setClickable(false);
                } else {
                    amountValid = true;
                    updateSubmitButton();
                }


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Also clears a lone "0" left after an edit, so the field never ends up holding
                // just zero.
                if (s.toString().length() == 1 && s.toString().startsWith("0")) {
                    s.clear();
                }
            }
        });


        mobileLayout.setEndIconOnClickListener(new ContactIconClickListener(this));
        accountNumberField.addTextChangedListener(this);



        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true));



        // Schedule prefill: these setText calls fire the watchers attached above, which already
        // set amount, accountNumber or mobileNumber and their flags before the flag overrides
        // further down.
        if (transferDetails != null) {
            scheduleNameField.setText(transferDetails.scheduleName);

            String storedExpiryDate = transferDetails.expiryDate;
            CharSequence expiryDateText;
            try {
                // Turns the stored expiry string into the text shown in the field.
                Object method = ReflectionSupport.methodCache.get(1248559762);
                if (method == null) {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    method = ((Class<?>) ReflectionSupport.resolveClass((char) ((elapsedRealtime < 0L ? -1
                            : elapsedRealtime == 0L ? 0 : 1) - 1), 31 - View.MeasureSpec.getSize(0),
                            86 - ExpandableListView.getPackedPositionType(0L)))
                            .getMethod("setIconSize", String.class);
                    ReflectionSupport.methodCache.put(1248559762, method);
                }
                expiryDateText = (CharSequence) ((Method) method).invoke(null, storedExpiryDate);
            } catch (Throwable e) {
                throw rethrowCause(e);
            }
            expiryDateField.setText(expiryDateText);

            String storedStartDate = transferDetails.startDate;
            CharSequence startDateText;
            try {
                // Shares its cache key with the lookup above, so it normally reuses the method
                // cached there.
                Object method = ReflectionSupport.methodCache.get(1248559762);
                if (method == null) {
                    char classKey = (char) (TextUtils.indexOf("", '0') + 1);
                    int classOffset = 31 - View.resolveSize(0, 0);
                    float length = PointF.length(0.0F, 0.0F);
                    method = ((Class<?>) ReflectionSupport.resolveClass(classKey, classOffset,
                            86 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                            .getMethod("setIconSize", String.class);
                    ReflectionSupport.methodCache.put(1248559762, method);
                }
                startDateText = (CharSequence) ((Method) method).invoke(null, storedStartDate);
            } catch (Throwable e) {
                throw rethrowCause(e);
            }
            startDateView.setText(startDateText);

            // startDate and endDate are derived back from the displayed text by another reflective
            // call, so the request values match what the fields show.
            String shownStartDate = startDateView.getText().toString();
            String parsedStartDate;
            try {
                Object method = ReflectionSupport.methodCache.get(-82901171);
                if (method == null) {
                    method = ((Class<?>) ReflectionSupport.resolveClass((char) (Process.getThreadPriority(0)
                            + 20 >> 6), 31 - (ViewConfiguration.getScrollBarSize() >> 8),
                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 86))
                            .getMethod("indexOfChild", String.class);
                    ReflectionSupport.methodCache.put(-82901171, method);
                }
                parsedStartDate = (String) ((Method) method).invoke(null, shownStartDate);
            } catch (Throwable e) {
                throw rethrowCause(e);
            }
            startDate = parsedStartDate;

            String shownEndDate = expiryDateField.getText().toString();
            String parsedEndDate;
            try {
                Object method = ReflectionSupport.methodCache.get(-82901171);
                if (method == null) {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    method = ((Class<?>) ReflectionSupport.resolveClass((char) (1
                            - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                            31 - View.combineMeasuredStates(0, 0), 86 - Color.argb(0, 0, 0, 0)))
                            .getMethod("indexOfChild", String.class);
                    ReflectionSupport.methodCache.put(-82901171, method);
                }
                parsedEndDate = (String) ((Method) method).invoke(null, shownEndDate);
            } catch (Throwable e) {
                throw rethrowCause(e);
            }
            endDate = parsedEndDate;

            Spinner scheduleSpinner = secondarySpinner;
            String storedFrequency = transferDetails.frequency;
            try {
                Object method = ReflectionSupport.methodCache.get(-171280540);
                if (method == null) {
                    method = ((Class<?>) ReflectionSupport.resolveClass((char) (Process.myPid() >> 22),
                            31 - TextUtils.indexOf("", ""), TextUtils.getOffsetBefore("", 0) + 86))
                            .getMethod("aml_", Spinner.class, String.class);
                    ReflectionSupport.methodCache.put(-171280540, method);
                }
                ((Method) method).invoke(null, scheduleSpinner, storedFrequency);
            } catch (Throwable e) {
                throw rethrowCause(e);
            }

            // Long.valueOf throws NumberFormatException when the stored amount is not a whole
            // number.
            long storedAmount = Long.valueOf(transferDetails.amount).longValue();
            CharSequence amountText;
            try {
                Object method = ReflectionSupport.methodCache.get(1902832255);
                if (method == null) {
                    method = ((Class<?>) ReflectionSupport.resolveClass((char) (ViewConfiguration.getKeyRepeatTimeout()
                            >> 16), (ViewConfiguration.getScrollBarSize() >> 8) + 31,
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 86))
                            .getMethod("setSplashScreenMessageColor", long.class);
                    ReflectionSupport.methodCache.put(1902832255, method);
                }
                amountText = (CharSequence) ((Method) method).invoke(null, storedAmount);
            } catch (Throwable e) {
                throw rethrowCause(e);
            }
            amountField.setText(amountText);

            // In a stored schedule, reserveField3 holds the bank name and reserveField1 the
            // account or mobile number, a different layout from the favourite fields read above.
            bankNameField.setText(transferDetails.reserveField3);
            if (accountType.equalsIgnoreCase("otherBankAccount")) {
                mobileField.setText(transferDetails.reserveField1);
            } else {
                accountNumberField.setText(transferDetails.reserveField1);
            }


            // Marks every prefilled input as valid so that only bankKey is still needed; amount is
            // already non-empty through the amount watcher.
            accountValid = true;
            mobileValid = Boolean.TRUE;
            amountValid = true;
            endDateSet = Boolean.TRUE;
            startDateSet = Boolean.TRUE;
            frequencySelected = Boolean.TRUE;
            titleValid = Boolean.TRUE;
            updateSubmitButton();


        }

        // onClick only runs pendingCallback, so these views act on a click only while an action is
        // pending.
        primaryContainer.setOnClickListener(new BankTransferClickListener(this));
        accountButton.setOnClickListener(this);
        continueButton.setOnClickListener(this);
        accountNumberField.setOnClickListener(this);
        scheduleContainer.setOnClickListener(this);
        scheduleNameField.setOnClickListener(this);
        mobileField.setOnClickListener(this);

        startDateView.setOnFocusChangeListener(new StartDateFocusListener(this));
        expiryDateField.setOnFocusChangeListener(new ExpiryDateFocusListener(this));

        scheduleNameField.setOnFocusChangeListener(new ScheduleNameFocusListener(this));
        accountNumberField.setOnFocusChangeListener(new AccountNumberFocusListener(this));
        mobileField.setOnFocusChangeListener(new MobileNumberFocusListener(this));

        // Items in this spinner are read as BankItem in onItemSelected, which is where bankKey
        // comes from.
        populateSpinner(this, frequencySpinner);


        // Runs after any prefill call to updateSubmitButton, so the form always opens with submit
        // disabled until a later watcher or spinner callback rechecks it.
        submitButton.setBackgroundColor(-2894893);
        submitButton.setEnabled(false);
        submitButton.setClickable(false);

        CategoryRequest queryRequest = new CategoryRequest();


        // This comparison is case-sensitive, unlike the equalsIgnoreCase checks elsewhere, so only
        // an exact "otherBankAccount" gives 104 and every other value gives 102.
        queryRequest.idMenuCategory = String.valueOf(accountType.equals("otherBankAccount") ? 104 : 102);

        // Only the intent path sets grandParentCategoryId; it stays 0 otherwise, and then no
        // parent id is sent.
        if (grandParentCategoryId != 0) {
            queryRequest.parentCategoryId = String.valueOf(grandParentCategoryId);
        }

        populateRecycler(recyclerView, queryRequest, this);


        // Restores the spinner selection from reserveField4 of the stored schedule.
        if (transferDetails != null) {
            Spinner spinner = frequencySpinner;
            String storedSelection = transferDetails.reserveField4;
            try {
                Object method = ReflectionSupport.methodCache.get(798300483);
                if (method == null) {
                    method = ((Class<?>) ReflectionSupport.resolveClass((char) (TextUtils.indexOf("", '0', 0) + 1),
                            View.resolveSize(0, 0) + 31, 86 - View.MeasureSpec.getSize(0)))
                            .getMethod("amm_", Spinner.class, String.class);
                    ReflectionSupport.methodCache.put(798300483, method);
                }
                ((Method) method).invoke(null, spinner, storedSelection);
            } catch (Throwable e) {
                throw rethrowCause(e);
            }
        }

        // The disclaimer icon appears only when a disclaimer text was passed in.
        if (disclaimerText != null) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setOnClickListener(new DisclaimerClickListener(this));
        }
    }






    // Enables the submit button once every input required for the current mode is valid.
    final void updateSubmitButton() {

        // Schedule mode needs bankKey, a valid and non-empty amount, both dates, a frequency and a
        // title; amountValid is checked before amount.isEmpty(), so amount is never read while it
        // is still null.
        if (isSchedule) {

            if (bankKey != null && amountValid && !amount.isEmpty() && endDateSet && startDateSet && frequencySelected && titleValid) {
                // Only the number field for the current account type counts: mobileValid for
                // otherBankAccount, and accountValid for anything else.
                if (accountType.equalsIgnoreCase("otherBankAccount")) {
                    if (mobileValid) {

                        submitButton.setBackgroundColor(-14474461);
                        submitButton.setEnabled(true);
                        submitButton.setClickable(true);
                        return;
                    }
                } else {
                    if (accountValid) {

                        submitButton.setBackgroundColor(-14474461);
                        submitButton.setEnabled(true);
                        submitButton.setClickable(true);
                        return;
                    }
                }
            }
        } else {
            // Plain mode needs bankId instead of the schedule inputs. When any check fails, this
            // method returns without touching the button; only the watchers disable it.
            if (amountValid && bankId != null && bankKey != null
            ) {
                if (accountType.equalsIgnoreCase("otherBankAccount")) {
                    if (mobileValid) {

                        submitButton.setBackgroundColor(-14474461);
                        submitButton.setEnabled(true);
                        submitButton.setClickable(true);
                        return;
                    }
                } else {
                    if (accountValid) {

                        submitButton.setBackgroundColor(-14474461);
                        submitButton.setEnabled(true);
                        submitButton.setClickable(true);
                        return;
                    }
                }


            }
        }

    }



    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence chars, int i, int i1, int i2) {

        // Finds the field that sent the change by comparing the hash code of its text with the
        // changed text; one call can run more than one branch below.
        if (accountNumberField.getText().hashCode() == chars.hashCode()) {

            accountNumber = accountNumberField.getText().toString();

            // An empty account number clears the error but disables submit without showing a
            // message.
            if (accountNumber.isEmpty()) {
                accountValid = false;
                submitButton.setBackgroundColor(-2894893);
                submitButton.setEnabled(false);
                submitButton.setClickable(false);
                accountLayout.setErrorEnabled(false);
            } else if (!Pattern.compile("^[a-zA-Z0-9]+$").matcher(accountNumber).matches()) {
                accountValid = false;

                CharSequence errorMessage;
                try {
                    Object method = ReflectionSupport.methodCache.get(1902832224);
                    if (method == null) {
                        char classKey = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                        int classOffset = ExpandableListView.getPackedPositionType(0L) + 31;
                        long elapsedCpuTime = Process.getElapsedCpuTime();
                        method = ((Class<?>) ReflectionSupport.resolveClass(classKey, classOffset,
                                87 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                .getMethod("setSplashScreenMessageColor", int.class);
                        ReflectionSupport.methodCache.put(1902832224, method);
                    }
                    // The error text comes from a reflective call given a string resource id.
                    errorMessage = (CharSequence) ((Method) method).invoke(null, R.string.invalid_bank_account);
                } catch (Throwable e) {
                    throw rethrowCause(e);
                }
                accountLayout.setError(errorMessage);
                submitButton.setBackgroundColor(-2894893);
                submitButton.setEnabled(false);
                submitButton.setClickable(false);
            } else {
                accountLayout.setErrorEnabled(false);
                accountValid = true;
                updateSubmitButton();
            }
        }
        if (mobileField.getText().hashCode() == chars.hashCode()) {

            mobileNumber = mobileField.getText().toString();
            if (mobileNumber.isEmpty()) {
                mobileValid = Boolean.FALSE;
                mobileLayout.setErrorEnabled(false);
                submitButton.setBackgroundColor(-2894893);
                submitButton.setEnabled(false);
                submitButton.setClickable(false);
            } else if (!Pattern.compile("^(0)((3[0-9][0-9]))(\\d{7})$").matcher(mobileNumber).matches()) {

                submitButton.setBackgroundColor(-2894893);
                submitButton.setEnabled(false);
                submitButton.setClickable(false);
                mobileValid = Boolean.FALSE;

                // The error appears only once 11 characters are typed; shorter partial numbers
                // just disable submit without a message.
                if (mobileNumber.length() == 11) {

                    CharSequence errorMessage;
                    try {
                        Object method = ReflectionSupport.methodCache.get(1902832224);
                        if (method == null) {
                            char classKey = (char) (TextUtils.indexOf("", '0', 0) + 1);
                            int classOffset = 31 - KeyEvent.normalizeMetaState(0);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class<?>) ReflectionSupport.resolveClass(classKey, classOffset,
                                    87 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                    .getMethod("setSplashScreenMessageColor", int.class);
                            ReflectionSupport.methodCache.put(1902832224, method);
                        }
                        errorMessage = (CharSequence) ((Method) method).invoke(null, R.string.invalid_bank_account);
                    } catch (Throwable e) {
                        throw rethrowCause(e);
                    }
                    mobileLayout.setError(errorMessage);

                } else {

                    mobileLayout.setErrorEnabled(false);

                }
            } else {
                mobileValid = Boolean.TRUE;
                updateSubmitButton();
            }
        } else if (isSchedule) {
            if (scheduleNameField.getText().hashCode() == chars.hashCode()) {
                scheduleName = scheduleNameField.getText().toString();

                if (scheduleName.isEmpty()) {
                    submitButton.setBackgroundColor(-2894893);
                    submitButton.setEnabled(false);
                    submitButton.setClickable(false);
                    titleValid = Boolean.FALSE;

                } else {
                    titleValid = Boolean.TRUE;
                    updateSubmitButton();
                }

            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // A leading space or newline clears the whole field, not just that character, so pasting "
        // 12" leaves the field empty.
        if (editable.toString().length() > 0)
            if (editable.toString().startsWith(" ") || editable.toString().startsWith("\n"))
                editable.clear();
    }


    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        try {

            // In plain mode listAdapter is null, so equals is false and every pick is treated as a
            // bank.
            if (adapterView.getAdapter().equals(listAdapter)) {

                FrequencyItem frequencyItem = (FrequencyItem) adapterView.getItemAtPosition(i);
                frequency = frequencyItem.frequency;
                frequencySelected = Boolean.TRUE;


                updateSubmitButton();
            } else {
                // Any exception here, such as a failed cast, is swallowed, leaving bankKey and the
                // flags unchanged.
                BankItem model = (BankItem) adapterView.getItemAtPosition(i);
                bankKey = model.strKey;

                updateSubmitButton();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }


    @Override
    public final void onPermissionsGranted(int requestCode, List<String> permissions) {

        // Request code 3 opens the contact picker; its result comes back in onActivityResult under
        // the same code.
        if (requestCode == 3) {
            Intent intent = new Intent(this, ContactsActivity.class);
            intent.putExtra("category_name", "Select Contact");
            intent.putExtra("category_id", 104);
            intent.putExtra("sender_activity", "MoneyTransferIBFTandOtherFormActivity");
            startActivityForResult(intent, 3);
        } else {
            super.onPermissionsGranted(requestCode, permissions);
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (intent != null) {


            if (requestCode == 3) {

                // The result must carry "phone_no": a null value throws NullPointerException at
                // length(), after setText.
                String phoneno = intent.getStringExtra("phone_no");

                mobileField.setText(phoneno);
                // Moves the cursor to the end of the inserted number.
                mobileField.setSelection(phoneno.length());



            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the schedule selection held by MainApplication when this screen is destroyed.
        MainApplication.setSelectedSchedule((ScheduledPayment) null);
    }


    @Override
    public void onClick(View view) {
        // Runs a pending action at most once, whichever view was clicked; clicks with nothing
        // pending do nothing.
        if (pendingCallback != null) {
            pendingCallback.perform();
            pendingCallback = null;
        }
    }

    // Rethrows the underlying cause of a failed reflective call, or the failure itself when it has none.
    private static RuntimeException rethrowCause(Throwable error) {
        Throwable cause = error.getCause();
        return sneakyThrow(cause != null ? cause : error);
    }

    /**
     * The unchecked cast lets a checked exception escape without being declared; the return type
     * only lets callers write "throw rethrowCause(e)", because the method always throws.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
