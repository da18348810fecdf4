/*
 * Screen for setting up a transfer, optionally as a scheduled payment. onCreate reads two intent
 * extras. With a linked bank account it wires the transfer-type spinner, the amount field and the
 * submit button. When scheduling is also requested it shows a secondary layout with a name field,
 * start and expiry date fields and a frequency spinner, the spinner's items coming from a
 * reflectively looked-up helper. Spinner, text-watcher and date-picker callbacks set per-field
 * boolean flags, and updateSubmitButton enables the button once the flags its mode needs are all
 * true. A supplied existing schedule is prefilled through further reflective helpers.
 * TransferCallback reads the package fields to build the confirmation, and onDestroy clears the
 * selected schedule.
 */
package app;

import android.widget.LinearLayout;
import com.google.android.material.textfield.TextInputEditText;
import core.ReflectionSupport;
import o.FrequencyAdapter;
import o.FrequencyItem;
import o.KeyValueItem;
import o.ScheduledPayment;
import o.InitiateTransferClickListener;
import o.TransferTypeAdapter;
import pk.ixrorix.com.ui.common.BaseActivity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class TransferFormActivity extends BaseActivity implements AdapterView.OnItemSelectedListener, TextWatcher {
    private TransferTypeAdapter transferAdapter;
    /**
     * yyyy-MM-dd form of the start date, set by the date picker or by the prefill; expiryIso works
     * the same way for the expiry date.
     */
    String startIso;
    private View secondaryLayout;
    String expiryIso;
    /**
     * Validation flags are boxed Booleans initialised to false, so unboxing them in
     * updateSubmitButton cannot hit null.
     */
    private Boolean frequencyOk = false;
    private FrequencyAdapter frequencyAdapter;
    private Boolean nameOk = false;
    Boolean expiryOk = false;
    Boolean startOk = false;
    private Boolean amountOk = false;
    private Boolean transferOk = false;
    private Boolean flagOk = false;
    private Boolean hasBankAccount = false;
    private TextView titleText;
    private Spinner transferSpinner, frequencySpinner;
    /**
     * Decides whether the shared dateSetListener writes the expiry date (true) or the start date
     * (false).
     */
    boolean expiryPicked;
    /**
     * One Calendar serves both date fields, so each pick mutates the same instance and the
     * previous pick's values carry over.
     */
    Calendar calendar;
    private ImageView logoView;
    /**
     * Stays null until onCreate reads it from the intent; updateSubmitButton and onTextChanged
     * unbox it.
     */
    Boolean hasSchedule;
    public String transferKey, amountText, reference, frequencyValue;
    /** Read by o.InitiateTransferClickListener: the request's transferFlag is its inverse. Nothing on this screen sets it. */
    public boolean disableTransfer;
    /**
     * Holds the two transfer types built in onCreate and backs the transfer spinner.
     */
    private List<KeyValueItem> transfers = new ArrayList<>();
    Button submitButton;
    TextInputEditText nameField;
    TextInputEditText startField;
    TextInputEditText expiryField;
    String nameText;
    /**
     * Existing schedule to prefill; assigned only in the scheduling branch of onCreate.
     */
    ScheduledPayment initialData;
    TextInputEditText amountField;
    DatePickerDialog.OnDateSetListener dateSetListener;
    /** Days after today before which ExpiryDateClickListener offers no date; null (never set here) means tomorrow. */
    String daysOffset;
    private LinearLayout formView;
    private LinearLayout scheduleView;
    String transferLabel;
    private KeyValueItem inTransfer = new KeyValueItem();
    private KeyValueItem outTransfer = new KeyValueItem();


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.transfer_form);
        setUpScreen();
        // The keys "110" and "111" are the same values the prefill compares against reserveField1.
        inTransfer.value = "Transfer In";
        inTransfer.key = "110";
        outTransfer.value = "Transfer Out";
        outTransfer.key = "111";
        transfers.add(inTransfer);
        transfers.add(outTransfer);

        List<FrequencyItem> frequencies = new ArrayList<>();

        amountField = findViewById(R.id.amountView);
        titleText = findViewById(R.id.title);
        scheduleView = findViewById(R.id.scheduled);
        transferSpinner = findViewById(R.id.spinner);
        submitButton = findViewById(R.id.submitpaymentoptions);
        secondaryLayout = findViewById(R.id.secondary_layout);

        MainApplication.getSelectedSchedule();
        calendar = Calendar.getInstance();

        // A single listener serves both date fields; the picker's month index is 0-based, as
        // Calendar.MONTH is, so it is stored without adjustment.
        dateSetListener = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                if (expiryPicked) {

                    // The ISO string is kept for the request and the shorter dd/MM/yy string is
                    // shown in the field.
                    SimpleDateFormat expiryDateiSo = new SimpleDateFormat("yyyy-MM-dd",Locale.US);
                    expiryIso = expiryDateiSo.format(calendar.getTime());
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yy",Locale.US);
                    expiryField.setText(sdf.format(calendar.getTime()));
                    // The text was just set from a formatted date and is never empty, so each pick
                    // sets the flag and re-checks the button.
                    if (!expiryField.getText().toString().isEmpty()) {
                        expiryOk = true;
                        updateSubmitButton();
                    }
                } else {
                    SimpleDateFormat startDateiso = new SimpleDateFormat("yyyy-MM-dd",Locale.US);
                    startIso = startDateiso.format(calendar.getTime());
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yy",Locale.US);
                    startField.setText(sdf.format(calendar.getTime()));
                    if (!startField.getText().toString().isEmpty()) {
                        startOk = true;
                        updateSubmitButton();
                    }
                }
            }

        };

        logoView = findViewById(R.id.bankLogo);

        Intent i = getIntent();
        // Missing extras default to false, which leads to the no-bank-account layout.
        if (i != null) {
            hasBankAccount = i.getBooleanExtra("bankAccountLink", false);
            hasSchedule = i.getBooleanExtra("Schedulecheck", false);
        }

        if (hasBankAccount) {
            // Scheduling controls are set up only when both extras are true; otherwise nameField,
            // startField, expiryField and frequencySpinner stay null.
            if(hasSchedule&&hasBankAccount){
            initialData = MainApplication.getSelectedSchedule();
            secondaryLayout.setVisibility(View.VISIBLE);
            expiryField = secondaryLayout.findViewById(R.id.expiryText);
            startField = secondaryLayout.findViewById(R.id.startText);
            frequencySpinner = secondaryLayout.findViewById(R.id.spinnerFrequency);

            expiryField.setOnClickListener(new ExpiryDateClickListener(this));
            startField.setOnClickListener(new StartDateClickListener(this));
            nameField = findViewById(R.id.schedulename);

            formView = findViewById(R.id.formView);
            formView.setVisibility(View.VISIBLE);
            // The activity is the watcher for both the name and the amount field; onTextChanged
            // works out which one changed.
            nameField.addTextChangedListener(this);

            // Helper methods are looked up reflectively once and cached by key.
            try {
                Object method = ReflectionSupport.methodCache.get(995966854);
                if (method == null) {
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    method = ((Class) ReflectionSupport.resolveClass((char) (degrees > 0.0 ? 1
                            : degrees == 0.0 ? 0 : -1),
                            (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 30,
                            85 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
                            .getMethod("getDrawableState", Context.class, List.class);
                    ReflectionSupport.methodCache.put(995966854, method);
                }
                // The helper gets this context and the empty list and returns the list that backs
                // the frequency adapter.
                frequencies = (List<FrequencyItem>) ((Method) method).invoke(null, this, frequencies);
            } catch (Throwable e) {
                throw rethrow(e);
            }
            frequencyAdapter = new FrequencyAdapter(this, frequencies);
            frequencySpinner.setAdapter(frequencyAdapter);
            frequencySpinner.setOnItemSelectedListener(this);}
            else {
                secondaryLayout.setVisibility(View.GONE);
            }
            // This part runs for every linked account, with or without scheduling.
            transferAdapter = new TransferTypeAdapter(this, transfers);
            transferSpinner.setAdapter(transferAdapter);
            amountField.addTextChangedListener(this);
            transferSpinner.setOnItemSelectedListener(this);
            submitButton.setOnClickListener(new InitiateTransferClickListener(this));
            // initialData can be non-null only after the scheduling branch ran, so the name, date
            // and frequency views used below exist.
            if (initialData != null) {
                nameField.setText(initialData.scheduleName);

                CharSequence expiryText;
                try {
                    // The expiry and start conversions share this key, so the second lookup always
                    // finds the cached method.
                    Object method = ReflectionSupport.methodCache.get(1248559762);
                    if (method == null) {
                        char c = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        int offset = 31 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) ReflectionSupport.resolveClass(c, offset,
                                86 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)))
                                .getMethod("setIconSize", String.class);
                        ReflectionSupport.methodCache.put(1248559762, method);
                    }
                    expiryText = (CharSequence) ((Method) method).invoke(null, initialData.expiryDate);
                } catch (Throwable e) {
                    throw rethrow(e);
                }
                // Shows the converted expiry date; its text is read back below to derive
                // expiryIso.
                expiryField.setText(expiryText);

                CharSequence startText;
                try {
                    Object method = ReflectionSupport.methodCache.get(1248559762);
                    if (method == null) {
                        char c = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        int offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 31;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class) ReflectionSupport.resolveClass(c, offset,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 85))
                                .getMethod("setIconSize", String.class);
                        ReflectionSupport.methodCache.put(1248559762, method);
                    }
                    startText = (CharSequence) ((Method) method).invoke(null, initialData.startDate);
                } catch (Throwable e) {
                    throw rethrow(e);
                }
                startField.setText(startText);

                // The displayed dates are converted back to the ISO fields that a freshly picked
                // date would have set; both conversions share one cache key.
                String expiryValue = expiryField.getText().toString();
                try {
                    Object method = ReflectionSupport.methodCache.get(-82901171);
                    if (method == null) {
                        char c = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class) ReflectionSupport.resolveClass(c,
                                (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 31,
                                86 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                .getMethod("indexOfChild", String.class);
                        ReflectionSupport.methodCache.put(-82901171, method);
                    }
                    expiryIso = (String) ((Method) method).invoke(null, expiryValue);
                } catch (Throwable e) {
                    throw rethrow(e);
                }

                String startValue = startField.getText().toString();
                try {
                    Object method = ReflectionSupport.methodCache.get(-82901171);
                    if (method == null) {
                        char c = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        int offset = 79 - AndroidCharacter.getMirror('0');
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) ReflectionSupport.resolveClass(c, offset,
                                (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 86))
                                .getMethod("indexOfChild", String.class);
                        ReflectionSupport.methodCache.put(-82901171, method);
                    }
                    startIso = (String) ((Method) method).invoke(null, startValue);
                } catch (Throwable e) {
                    throw rethrow(e);
                }

                // Selects the frequency spinner entry matching the schedule's stored frequency;
                // the helper returns nothing.
                try {
                    Object method = ReflectionSupport.methodCache.get(-171280540);
                    if (method == null) {
                        char c = (char) KeyEvent.normalizeMetaState(0);
                        int offset = android.os.Process.getGidForName("") + 32;
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ReflectionSupport.resolveClass(c, offset,
                                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 87))
                                .getMethod("aml_", Spinner.class, String.class);
                        ReflectionSupport.methodCache.put(-171280540, method);
                    }
                    ((Method) method).invoke(null, frequencySpinner, initialData.frequency);
                } catch (Throwable e) {
                    throw rethrow(e);
                }

                // Long.valueOf throws NumberFormatException for a non-integer amount, which aborts
                // onCreate.
                long amount = Long.valueOf(initialData.amount).longValue();
                CharSequence amountDisplay;
                try {
                    Object method = ReflectionSupport.methodCache.get(1902832255);
                    if (method == null) {
                        method = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getPressedStateDuration()
                                >> 16), 31 - (android.os.Process.myPid() >> 22),
                                TextUtils.lastIndexOf("", '0', 0) + 87))
                                .getMethod("setSplashScreenMessageColor", long.class);
                        ReflectionSupport.methodCache.put(1902832255, method);
                    }
                    amountDisplay = (CharSequence) ((Method) method).invoke(null, amount);
                } catch (Throwable e) {
                    throw rethrow(e);
                }
                amountField.setText(amountDisplay);

                // A null reserveField1 makes equalsIgnoreCase throw NullPointerException; a value
                // other than "110" or "111" leaves transferKey unset.
                String transferTypePrefill = initialData.reserveField1;
                if (transferTypePrefill.equalsIgnoreCase("110")) {
                    transferSpinner.setSelection(1);
                    transferKey = "110";
                } else if (transferTypePrefill.equalsIgnoreCase("111")) {
                    transferSpinner.setSelection(2);
                    transferKey = "111";
                }
                // Every field was filled from the schedule, so all six flags are marked valid
                // together.
                transferOk = true;
                amountOk = true;
                startOk = true;
                expiryOk = true;
                frequencyOk = true;
                nameOk = true;
                updateSubmitButton();
            }
            // This runs after the prefill, so the button starts disabled in both modes and is
            // enabled only by a later call to updateSubmitButton from a callback.
            submitButton.setBackgroundColor(0xffd3d3d3);
            submitButton.setEnabled(false);
            submitButton.setClickable(false);
        } else {
            // Without a linked account, the transfer controls are hidden and the logo and title
            // are shown instead.
            transferSpinner.setVisibility(View.GONE);
            scheduleView.setVisibility(View.GONE);
            submitButton.setVisibility(View.GONE);
            logoView.setVisibility(View.VISIBLE);
            titleText.setVisibility(View.VISIBLE);
            submitButton.setBackgroundColor(0xffd3d3d3);
            submitButton.setEnabled(false);
            submitButton.setClickable(false);
        }
    }

    /**
     * Only ever enables the button; disabling happens in onTextChanged when a required field is
     * emptied. Scheduled mode needs all six flags, otherwise amount and transfer type are enough.
     */
    final void updateSubmitButton() {
        if (hasSchedule) {

            if (amountOk && transferOk && startOk && expiryOk && frequencyOk && nameOk) {
                submitButton.setBackgroundColor(0xff232323);
                submitButton.setEnabled(true);
                submitButton.setClickable(true);
            }
        } else {
            if (amountOk && transferOk) {
                submitButton.setBackgroundColor(0xff232323);
                submitButton.setEnabled(true);
                submitButton.setClickable(true);
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The spinners are told apart by adapter; frequencyAdapter is null when not scheduling, so
        // equals fails and the transfer branch runs. Any exception, such as a failed cast, is
        // swallowed and the selection is ignored.
        try {
            if (parent.getAdapter().equals(frequencyAdapter)) {
                frequencyValue = ((FrequencyItem) parent.getItemAtPosition(
                        position)).frequency;
                frequencyOk = true;
                updateSubmitButton();
            } else {
                KeyValueItem sr = (KeyValueItem) parent.getItemAtPosition(position);
                transferKey = sr.key;
                transferLabel = sr.value;
                transferOk = true;
                updateSubmitButton();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Updated on every change from either watched field, including changes to the name field.
        amountText = amountField.getText().toString();
        // Comparing hash codes decides whether s belongs to the amount field; an amount starting
        // with "0", such as "05", is cleared. setText here re-enters this watcher with the empty
        // text.
        if (s.toString().startsWith("0") && amountField.getText().hashCode() == s.hashCode()) {
            amountField.setText("");
        }
        // An empty amount disables the button right away; a non-empty one sets the flag and lets
        // updateSubmitButton decide.
        if (amountField.getText().hashCode() == s.hashCode()) {
            if (amountText.isEmpty()) {
                submitButton.setBackgroundColor(0xffd3d3d3);
                submitButton.setEnabled(false);
                submitButton.setClickable(false);
                amountOk = false;
            } else {
                amountOk = true;
                updateSubmitButton();
            }
        } else if (hasSchedule) {
            if (nameField.getText().hashCode() == s.hashCode()) {
                nameText = nameField.getText().toString();
                if (nameText.isEmpty()) {
                    submitButton.setBackgroundColor(0xffd3d3d3);
                    submitButton.setEnabled(false);
                    submitButton.setClickable(false);
                    nameOk = false;
                } else {
                    nameOk = true;
                    updateSubmitButton();
                }
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Applies to both watched fields: a lone "0", any text starting with a space, and text
        // starting with a newline are cleared completely, so " abc" becomes empty.
        if (s.toString().length() == 1 && s.toString().startsWith("0")) s.clear();
        if (s.toString().length() > 0 && s.toString().startsWith(" ")) s.clear();
        if (s.toString().startsWith("\n")) s.clear();

    }


    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared selection so that a later launch does not prefill a stale schedule.
        MainApplication.setSelectedSchedule((ScheduledPayment) null);
    }

    // Throws the cause of a failed reflective call (or the failure itself) without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // A failed Method.invoke wraps the helper's exception in InvocationTargetException; the
        // cause is rethrown, and T inferred as RuntimeException lets checked causes escape
        // undeclared.
        Throwable cause = thrown.getCause();
        throw (T) (cause != null ? cause : thrown);
    }

}
