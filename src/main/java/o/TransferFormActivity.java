/*
 * Runs the transfer form: a mobile number, a dashed 13-digit CNIC, an amount and an account chosen
 * from a spinner, plus, in schedule mode, a schedule name, start and end dates and a frequency.
 * onCreate reads the launch extras, shows either the plain layout or the schedule layout,
 * pre-fills values from a favourite or from the selected scheduled payment, and wires up watchers
 * and listeners. Text watchers and spinner callbacks set per-field validity flags.
 * updateSubmitState then switches the submit button on only when every flag the current mode needs
 * is set, and each invalid input switches it off again. Helper listeners and the fee callback read
 * and write the package-private fields directly.
 */
package o;

import app.MainApplication;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textfield.TextInputEditText;
import core.ReflectionSupport;
import pk.ixrorix.com.ui.common.BaseActivity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Pattern;

public class TransferFormActivity extends BaseActivity implements TextWatcher, AdapterView.OnItemSelectedListener, View.OnClickListener{

    /**
     * The scheduled payment being edited; taken from the application only in schedule mode, and
     * its presence switches pre-filling and the confirmation sheet to schedule values.
     */
    ScheduledPayment transferDetails;
    private Spinner accountSpinner;
    private TextInputLayout cnicLayout, amountLayout;
    TextInputLayout mobileLayout;
    private RecyclerView recyclerView;
    private Button clearButton, contactButton;
    /**
     * amountField is bound to the schedule-name input, and its text is cached in amountText.
     */
    TextInputEditText  amountField, toDateField, mobileField, cnicField;
    private View secondaryLayout;
    TextInputEditText  fromDateField;
    TextInputEditText amountInput;
    ImageView infoIcon;
    ViewTooltip.Handle activeTooltip;
    Button submitButton;
    Calendar calendar;
    private LinearLayout mainLayout, defaultLayout;
    /**
     * disclaimerText comes from the launch extras and, when non-null, makes the info icon show a
     * tooltip; accountTitle is filled from the fee reply.
     */
    String disclaimerText, amountValue, accountTitle;
    /** Passed to the confirmation sheet with the other values; this form sets no bank. */
    String bankCode;
    String fromDateIso, toDateIso;
    String frequency;
    DatePickerDialog.OnDateSetListener dateListener;
    /**
     * Read from the "Schedulecheck" extra; chooses the layout and the set of flags
     * updateSubmitState requires.
     */
    Boolean scheduleCheck;
    boolean pickingFromDate;
    boolean amountValid;
    /** Read by the submit listener to set the request's transfer flag; this form never sets it. */
    boolean isOtherBank;
    /**
     * Text of the schedule-name input, kept up to date only in schedule mode.
     */
    String amountText;

    /**
     * strKey of the BankItem selected in the account spinner; null until the spinner reports a
     * selection, which keeps submit disabled.
     */
    String selectedKey;
    private FrequencyAdapter optionsAdapter;
    private Spinner secondarySpinner;
    /**
     * Latest texts of the mobile and CNIC fields, as cached by onTextChanged or set from a
     * favourite.
     */
    String mobileValue, cnicValue;
    private boolean mobileValidFlag, cnicValidFlag;
    private boolean fromFavourite;
    /**
     * Set by beforeTextChanged for the CNIC field when an edit removes more characters than it
     * inserts.
     */
    private boolean deleting = false;
    private boolean detailsLoaded = false;

    /**
     * Validity of the schedule-only inputs; updateSubmitState checks them only when scheduleCheck
     * is true.
     */
    private Boolean frequencySet = false, amountSet = false;
    Boolean fromDateSet = false, toDateSet = false;

    /**
     * Set to 1 during a deletion so that dash insertion is skipped once; otherwise reset to 0.
     */
    private int skipDash =0;
    /**
     * Any click routed to onClick cancels this and clears it.
     */
    android.os.CancellationSignal pendingTask;
    /** Days after today before which ToDateClickListener offers no date; null (never set here) means tomorrow. */
    String minDateOffset;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The whole setup runs in one try so checked exceptions from the reflective helpers can
        // leave through sneakyThrow.
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_transfer_form);
            setIconSize();
            infoIcon = findViewById(com.zenvonix.faceoff.fingerprint.R.id.imageView);
            mainLayout = findViewById(R.id.simpleLayout);

            contactButton = findViewById(R.id.contactButton);
            clearButton = findViewById(R.id.helpButton);
            mobileField = findViewById(R.id.mobileEditText);
            amountInput = findViewById(R.id.amountInput);
            cnicField = findViewById(2131362273);

            accountSpinner = findViewById(R.id.accountSpinner);
            mobileLayout = findViewById(R.id.raastId);
            cnicLayout = findViewById(2131362671);
            submitButton = findViewById(R.id.proceedButton);

            secondaryLayout = findViewById(R.id.detailsContainer);

            fromDateField = secondaryLayout.findViewById(R.id.startDateInput);
            toDateField = secondaryLayout.findViewById(R.id.expiryDateInput);
            // This lookup searches the whole layout; schedule mode repeats it below.
            amountField = findViewById(R.id.scheduleNameInput);

            submitButton.setOnClickListener(new TransferSubmitListener(this));

            final List<FrequencyItem> freqList = new ArrayList<>();

            calendar = Calendar.getInstance();

            dateListener = new TransferDateSetListener(this);

            Intent intent0x1;
            intent0x1 = getIntent();
            // The launch intent must carry extras; a missing key gives null for the text and false
            // for the booleans.
            disclaimerText = intent0x1.getExtras().getString("disclaimerText" );
            fromFavourite = intent0x1.getExtras().getBoolean("from_favourite");
            scheduleCheck= intent0x1.getExtras().getBoolean("Schedulecheck");

            // The same view as mainLayout, both found under one id.
            defaultLayout  = findViewById(R.id.simpleLayout);

            if(scheduleCheck){
                // onDestroy clears this selection again.
                transferDetails = MainApplication.getSelectedSchedule();
                defaultLayout.setVisibility(View.GONE);
                secondaryLayout.setVisibility(View.VISIBLE);

                fromDateField = secondaryLayout.findViewById(R.id.startDateInput);
                toDateField = secondaryLayout.findViewById(R.id.expiryDateInput);
                secondarySpinner = secondaryLayout.findViewById(R.id.categorySpinner);
                amountField = secondaryLayout.findViewById(R.id.scheduleNameInput);

                fromDateField.setOnClickListener(new FromDateClickListener(this));
                toDateField.setOnClickListener(new ToDateClickListener(this));


                // A second lookup over the whole layout replaces the one from secondaryLayout just
                // above.
                amountField = findViewById(R.id.scheduleNameInput);
                amountLayout = findViewById(R.id.formView);
                amountLayout.setVisibility(View.VISIBLE);
                amountField.addTextChangedListener(this);

                // helper methods are resolved reflectively and cached by key
                List frequencies;
                try {
                    // The static helper gets this activity and the still-empty freqList and
                    // returns the frequency options that feed the adapter.
                    Object[] args = {this, freqList};
                    Object method = ReflectionSupport.methodCache.get(995966854);
                    if (method == null) {
                        char c = (char) Color.red(0);
                        int i = 31 - TextUtils.indexOf("", "");
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ReflectionSupport.resolveClass(c, i,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 85))
                                .getMethod("getDrawableState", Context.class, List.class);
                        ReflectionSupport.methodCache.put(995966854, method);
                    }
                    frequencies = (List) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps the reflection exception so the helper's own failure is what
                    // propagates.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                FrequencyAdapter oa = new FrequencyAdapter(TransferFormActivity.this, frequencies);
                optionsAdapter = oa;
                secondarySpinner.setAdapter(oa);
                // This activity also listens to the account spinner; onItemSelected tells the two
                // apart by adapter.
                secondarySpinner.setOnItemSelectedListener(this);



            }

            else {
                defaultLayout.setVisibility(View.VISIBLE);
                secondaryLayout.setVisibility(View.GONE);

            }
            // The text watchers are attached only after this block, so these setText calls run no
            // validation; that is why the cached values and both validity flags are set by hand.
            if (intent0x1 != null && fromFavourite) {
                mobileField.setText(MainApplication.getFavourite().reserveField1);
                cnicField.setText(MainApplication.getFavourite().reserveField2);
                cnicValue = MainApplication.getFavourite().reserveField2;
                mobileValue = MainApplication.getFavourite().reserveField1;
                mobileValidFlag = true;
                cnicValidFlag = true;
            }

            mobileLayout.setEndIconOnClickListener(new ContactPickListener(this));

            mobileField.addTextChangedListener(this);
            // The amount input has its own watcher, while the mobile and CNIC fields share this
            // activity's onTextChanged.
            amountInput.addTextChangedListener(new AccountTitleWatcher(this));
            cnicField.addTextChangedListener(this);
            accountSpinner.setOnItemSelectedListener(this);

            MenuListRequest menuRequest = new MenuListRequest();
            menuRequest.idMenuCategory = "103";
            recyclerView = findViewById(com.drateria.sdk.fourf.ui.R.id.parent);
            // The third argument reverses the layout, so the horizontal list is laid out from the
            // end.
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true);
            recyclerView.setLayoutManager(mLayoutManager);
            populateRecycler(recyclerView, menuRequest, this);

            if (transferDetails != null) {
                // Watchers are attached by now, so each setText in this block runs the same
                // validation as typing.
                amountField.setText(transferDetails.scheduleName);

                CharSequence expiryText;
                try {
                    // Formats the stored expiry date for display through a static String helper,
                    // cached under the same key as the start-date call below, so that call reuses
                    // this resolution.
                    Object[] args = {transferDetails.expiryDate};
                    Object method = ReflectionSupport.methodCache.get(1248559762);
                    if (method == null) {
                        method = ((Class) ReflectionSupport.resolveClass((char) (-16777216 - Color.rgb(0, 0, 0)),
                                30 - android.os.Process.getGidForName(""), TextUtils.getOffsetAfter("", 0) + 86))
                                .getMethod("setIconSize", String.class);
                        ReflectionSupport.methodCache.put(1248559762, method);
                    }
                    expiryText = (CharSequence) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                toDateField.setText(expiryText);

                CharSequence startText;
                try {
                    Object[] args = {transferDetails.startDate};
                    Object method = ReflectionSupport.methodCache.get(1248559762);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ReflectionSupport.resolveClass((char) (minVolume > 0.0F ? 1
                                : minVolume == 0.0F ? 0 : -1), 31 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                86 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                .getMethod("setIconSize", String.class);
                        ReflectionSupport.methodCache.put(1248559762, method);
                    }
                    startText = (CharSequence) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                fromDateField.setText(startText);

                try {
                    // Passes the displayed start date back through another String helper to get
                    // the value kept in fromDateIso for the confirmation sheet; the end date below
                    // goes the same way.
                    Object[] args = {fromDateField.getText().toString()};
                    Object method = ReflectionSupport.methodCache.get(-82901171);
                    if (method == null) {
                        char c = (char) (-1 - MotionEvent.axisFromString(""));
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) ReflectionSupport.resolveClass(c,
                                31 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                (KeyEvent.getMaxKeyCode() >> 16) + 86)).getMethod("indexOfChild", String.class);
                        ReflectionSupport.methodCache.put(-82901171, method);
                    }
                    fromDateIso = (String) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                try {
                    Object[] args = {toDateField.getText().toString()};
                    Object method = ReflectionSupport.methodCache.get(-82901171);
                    if (method == null) {
                        method = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getMaximumDrawingCacheSize()
                                >> 24), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 31,
                                86 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                .getMethod("indexOfChild", String.class);
                        ReflectionSupport.methodCache.put(-82901171, method);
                    }
                    toDateIso = (String) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                cnicField.setText(transferDetails.reserveField2);

                try {
                    // The helper gets the frequency spinner and the stored frequency so the
                    // spinner can show the payment's frequency.
                    Object[] args = {secondarySpinner, transferDetails.frequency};
                    Object method = ReflectionSupport.methodCache.get(-171280540);
                    if (method == null) {
                        char c = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                        int i = Color.rgb(0, 0, 0) + 16777247;
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectionSupport.resolveClass(c, i,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 85))
                                .getMethod("aml_", Spinner.class, String.class);
                        ReflectionSupport.methodCache.put(-171280540, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // The stored amount must be a decimal number; otherwise the NumberFormatException
                // leaves onCreate through sneakyThrow.
                long amount = Long.valueOf(transferDetails.amount).longValue();
                CharSequence amountDisplay;
                try {
                    Object[] args = {amount};
                    Object method = ReflectionSupport.methodCache.get(1902832255);
                    if (method == null) {
                        char c = (char) Drawable.resolveOpacity(0, 0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) ReflectionSupport.resolveClass(c,
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 30,
                                86 - Color.argb(0, 0, 0, 0))).getMethod("setSplashScreenMessageColor", long.class);
                        ReflectionSupport.methodCache.put(1902832255, method);
                    }
                    // Formatted text written into the amount input goes through its watcher, which
                    // clears it if it begins with "0".
                    amountDisplay = (CharSequence) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                amountInput.setText(amountDisplay);
                mobileField.setText(transferDetails.reserveField1);
                detailsLoaded = true;

                // Flags are forced true because the pre-filled values count as already checked.
                cnicValidFlag = true;
                mobileValidFlag = true;


                toDateSet = true;
                fromDateSet = true;
                frequencySet = true;
                amountSet = true;
                // selectedKey is still null here, since the account spinner is filled only
                // afterwards, so this call returns without enabling the button; a later selection
                // callback runs the check again.
                updateSubmitState();
            }


            populateSpinner(this, accountSpinner);
            if(transferDetails !=null){

                try {
                    // Passes the account spinner and the payment's stored account value to a
                    // helper, as was done for the frequency.
                    Object[] args = {accountSpinner, transferDetails.reserveField3};
                    Object method = ReflectionSupport.methodCache.get(798300483);
                    if (method == null) {
                        char c = (char) Drawable.resolveOpacity(0, 0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) ReflectionSupport.resolveClass(c,
                                32 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                86 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                .getMethod("amm_", Spinner.class, String.class);
                        ReflectionSupport.methodCache.put(798300483, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The button always starts disabled; only updateSubmitState turns it on, once a
            // watcher or spinner callback finds all inputs valid.
            submitButton.setBackgroundColor(0xffd3d3d3);
            submitButton.setEnabled(false);
            submitButton.setClickable(false);


            MenuListRequest menuRequest2 = new MenuListRequest();
            menuRequest2.idMenuCategory = "103";
            populateRecycler(recyclerView, menuRequest2, this);


            // A click on any of these views goes to onClick and cancels pendingTask.
            amountField.setOnClickListener(this);
            mobileField.setOnClickListener(this);
            clearButton.setOnClickListener(this);
            contactButton.setOnClickListener(this);
            amountInput.setOnClickListener(this);
            secondaryLayout.setOnClickListener(this);
            mainLayout.setOnClickListener(new LayoutClickListener(this));
            fromDateField.setOnFocusChangeListener(new FromDateFocusListener(this));
            toDateField.setOnFocusChangeListener(new ToDateFocusListener(this));
            amountField.setOnFocusChangeListener(new AmountFocusListener(this));
            mobileField.setOnFocusChangeListener(new MobileFocusListener(this));


            amountInput.setOnFocusChangeListener(new AmountInputFocusListener(this));


            // The icon stays in its layout state unless a disclaimer was passed in.
            if(disclaimerText != null){
                infoIcon.setVisibility(View.VISIBLE);
                infoIcon.setOnClickListener(new TransferTooltipClickListener(this));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared selection so a later schedule-mode form does not pick up this payment.
        MainApplication.setSelectedSchedule((ScheduledPayment)null);
    }

    @Override
    public void onClick(View view) {
        if (pendingTask != null) {
            pendingTask.cancel();
            pendingTask = null;
        }
    }


    /**
     * Only ever enables the button; every path that finds invalid input greys and disables it
     * itself. In schedule mode nine conditions must hold: an account key, a non-empty amount,
     * valid mobile and CNIC, both dates, a frequency and a schedule name. Otherwise only the first
     * four are needed.
     */
    final void updateSubmitState() {

        if (scheduleCheck) {

            // Unboxing scheduleCheck is safe here because getBoolean always returns a value.
            if (selectedKey == null || amountValue == null || amountValue.isEmpty() || !mobileValidFlag || !toDateSet ||
                    !fromDateSet || !frequencySet || !amountSet || !cnicValidFlag
            ) {
                return;
            }
          submitButton.setBackgroundColor(0xff232323); /*black*/
            submitButton.setEnabled(true);
            submitButton.setClickable(true);
        }
        else{
            if ( selectedKey == null || amountValue == null || amountValue.isEmpty() || !mobileValidFlag
                    || !cnicValidFlag
            ) {
                return;
            }
            submitButton.setBackgroundColor(0xff232323);
            submitButton.setEnabled(true);
            submitButton.setClickable(true);
        }
    }


    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
        // Only the CNIC field's edits are tracked. A backspace reports count 1 and after 0, so
        // deleting becomes true; typing one character reports count 0 and after 1, so it becomes
        // false.
        if (cnicField.getText().hashCode() == s.hashCode()) {
            if(after < count) {
                deleting = true;
            } else {
                deleting = false;
            }
        }
    }


    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        try {
            if (mobileField.getText().hashCode() == s.hashCode()) {
                mobileValue = mobileField.getText().toString();
                if (mobileValue.isEmpty()){
                    mobileValidFlag = false;
                    submitButton.setBackgroundColor(0xffd3d3d3);/*grey*/
                    submitButton.setEnabled(false);
                    submitButton.setClickable(false);
                    mobileLayout.setErrorEnabled(false);
                }
                else if(!Pattern.compile("^(0)((3[0-9][0-9]))(\\d{7})$").matcher(mobileValue).matches()){

                    mobileValidFlag = false;
                    submitButton.setBackgroundColor(0xffd3d3d3);/*grey*/
                    submitButton.setEnabled(false);
                    submitButton.setClickable(false);

                    // The error shows only once 11 characters are present; shorter, partial input
                    // just clears it. The message text comes from a string resource through a
                    // reflective static helper taking an int.
                    if(mobileValue.length() == 11){
                        CharSequence errorText;
                        try {
                            Object[] args = {2131951796};
                            Object method = ReflectionSupport.methodCache.get(1902832224);
                            if (method == null) {
                                char c = (char) (android.os.Process.myTid() >> 22);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class) ReflectionSupport.resolveClass(c,
                                        32 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                        86 - (android.os.Process.myPid() >> 22)))
                                        .getMethod("setSplashScreenMessageColor", int.class);
                                ReflectionSupport.methodCache.put(1902832224, method);
                            }
                            errorText = (CharSequence) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mobileLayout.setError(errorText);
                    }

                    else{
                        mobileLayout.setErrorEnabled(false);

                    }
                }
                else{
                    mobileValidFlag = true;

                    updateSubmitState();
                }
            }

            /*cnic field text watcher*/
            if (cnicField.getText().hashCode() == s.hashCode()) {
                cnicValue = cnicField.getText().toString();

                // When a deletion leaves 5 or 13 characters, the dash just removed is followed by
                // removing the digit before it. For example, backspace on "12345-" gives "12345",
                // which is cut to "1234". The setText re-enters this method, which resets skipDash
                // to 0, so the outer pass continues with the shorter text and adds no dash.
                if(deleting){
                    skipDash = 1;
                    if (cnicValue.length() > 0){
                        if(cnicValue.length() == 5) {
                            cnicValue = cnicValue.substring(0, cnicValue.length() - 1);
                            cnicField.setText(cnicValue);
                            cnicField.setSelection(cnicValue.length());
                        }
                        if(cnicValue.length() == 13) {
                            cnicValue = cnicValue.substring(0, cnicValue.length() - 1);
                            cnicField.setText(cnicValue);
                            cnicField.setSelection(cnicValue.length());
                        }
                    }
                }
                // While typing, a dash is appended once the text reaches 5 or 13 characters, so
                // "12345" becomes "12345-" and "12345-1234567" becomes "12345-1234567-". The
                // re-entrant call sees lengths 6 and 14 and adds nothing.
                if(skipDash == 0){
                    if(cnicValue.length() == 5){
                        cnicValue = cnicValue+"-";
                        cnicField.setText(cnicValue);
                        cnicField.setSelection(cnicValue.length());
                        skipDash = 0;
                    }
                    if(cnicValue.length() == 13){
                        cnicValue = cnicValue+"-";
                        cnicField.setText(cnicValue);
                        cnicField.setSelection(cnicValue.length());
                        skipDash = 0;
                    }
                }
                else{
                    skipDash = 0;
                }
                if (cnicValue.isEmpty()){
                    cnicValidFlag = false;
                    submitButton.setBackgroundColor(0xffd3d3d3);/*grey*/
                    submitButton.setEnabled(false);
                    submitButton.setClickable(false);
                    cnicLayout.setErrorEnabled(false);
                    return;
                }

                // Accepts 5 and 7 digits, then one digit, separated by dashes.
                if(!Pattern.compile("^[0-9]{5}-[0-9]{7}-[0-9]{1}$").matcher(cnicValue).matches()){
                    cnicValidFlag = false;
                    submitButton.setBackgroundColor(0xffd3d3d3);/*grey*/
                    submitButton.setEnabled(false);
                    submitButton.setClickable(false);
                    // The error shows only at the full length of 15; shorter, incomplete input
                    // just clears it.
                    if(cnicValue.length() == 15){
                        cnicLayout.setError("Invalid CNIC entered");
                    }
                    else{
                        cnicLayout.setErrorEnabled(false);

                    }
                   // Returning here skips the schedule-name check, which cannot concern this same
                   // event.
                   return;

                }
                else{
                    cnicValidFlag = true;
                    updateSubmitState();
                    return;
                }

            }
            // The schedule-name input has a watcher only in schedule mode, so this check is
            // skipped otherwise.
            if(scheduleCheck) {
                if (amountField.getText().hashCode() == s.hashCode()) {
                    amountText = amountField.getText().toString();

                    if (amountText.isEmpty()) {
                        submitButton.setBackgroundColor(0xffd3d3d3);/*grey*/
                        submitButton.setEnabled(false);
                        submitButton.setClickable(false);
                        amountSet = false;
                        return;
                    }
                    amountSet = true;
                    updateSubmitState();
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }


    }


    @Override
    public void afterTextChanged(Editable s) {
        // Shared by the mobile, CNIC and schedule-name fields: text that starts with a space or a
        // newline is wiped entirely, so " 0300" becomes empty.
        if ((s.toString().length() > 0 && s.toString().startsWith(" ")) || s.toString().startsWith("\n")) {
            s.clear();
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View parent, int position, long id) {
        try {
            // The frequency spinner is recognised by its adapter; any other spinner is taken to be
            // the account spinner holding BankItem entries.
            if (adapterView.getAdapter().equals(optionsAdapter)) {
                FrequencyItem option = (FrequencyItem) adapterView.getItemAtPosition(position);

                frequency = option.frequency;
                frequencySet = true;
                updateSubmitState();
            }
            else{
                BankItem option = (BankItem) adapterView.getItemAtPosition(position);
                selectedKey = option.strKey;
                updateSubmitState();
            }


        }
        catch (Exception ex) {
            return;
        }
    }

    @Override
    public void onNothingSelected(final AdapterView<?> adapterView) {
    }


    @Override
    public final void onPermissionsGranted(final int hintFlags, final List<String> remediationActions) {
        // Code 3 is the contact-permission request: it opens the contact picker and waits for its
        // result under the same code 3; other codes go to the base class.
        switch(hintFlags) {
            case 3:
                Intent contactPickerIntent = new Intent(TransferFormActivity.this, ContactsActivity.class);
                contactPickerIntent.putExtra("category_name", "Select Contact");
                contactPickerIntent.putExtra("category_id", 103);
                contactPickerIntent.putExtra("sender_activity", "MoneyTransferIBFTandOtherFormActivity");
                startActivityForResult(contactPickerIntent, 3);
                return;
            default:
                super.onPermissionsGranted(hintFlags, remediationActions);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result carries no data and changes nothing.
        if (null == data) {
            return;
        }
        if (requestCode == 3) {
            // The picker is expected to return "phone_no". Setting it runs the mobile watcher,
            // which validates the number, and the caret is then moved to the end.
            String phoneNumber = data.getStringExtra("phone_no");
            mobileField.setText(phoneNumber);
            mobileField.setSelection(phoneNumber.length());
        }
    }

    /**
     * Rethrows any Throwable, checked or not, without wrapping. The erased cast lets it pass the
     * compiler, and the return type lets call sites write "throw".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
