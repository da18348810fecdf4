/*
 * Screen that collects a date range and an e-mail address and keeps its submit button disabled
 * until all three are valid. onCreate binds the views, sets click listeners for the date fields
 * and the submit button, creates the date-set listeners, pre-fills the e-mail from stored
 * preferences and starts with the button disabled. updateDate formats a picked date and checks the
 * range order. The e-mail watcher validates each edit through a check resolved by reflection. Both
 * paths end in submitState, the only place in this class that enables the button, while each
 * failed check disables it again.
 */
package o;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textfield.TextInputEditText;
import core.ReflectionSupport;
import pk.ixrorix.com.ui.common.BaseActivity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;

import android.graphics.Color;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class LicenseFeaturesActivity extends BaseActivity {
    private TextInputEditText fromDateField;
    /**
     * Package-visible so that StatementRequestCallback can re-enable it after an error.
     */
    Button submitButton;
    private TextInputEditText toDateField;
    private TextInputLayout toLayout;
    TextInputEditText emailField;
    TextInputLayout emailLayout;

    @Override
    public void onCreate(Bundle bundle) {
        try {
            super.onCreate(bundle);
            setContentView(R.layout.activity_requirements_2022);
            this.fromDateField = (TextInputEditText) findViewById(R.id.et14Epn);
            this.fromLayout = (TextInputLayout) findViewById(R.id.Epn);
            this.toDateField = (TextInputEditText) findViewById(R.id.btn03reg);
            this.toLayout = (TextInputLayout) findViewById(R.id.r1oq);
            this.emailField = (TextInputEditText) findViewById(R.id.et18keyboard);
            this.emailLayout = (TextInputLayout) findViewById(R.id.gEP);
            this.submitButton = (Button) findViewById(R.id.btn05ver);
            this.submitButton.setOnClickListener(new StatementSubmitClickListener(this));
            // Both calendars start at the current date and time; updateDate formats whatever they
            // hold when it is called.
            this.fromCalendar = Calendar.getInstance();
            this.toCalendar = Calendar.getInstance();
            // The preferences store is obtained reflectively; the looked-up method is cached by key.
            AppPreferences preferences;
            try {
                Object[] args = {this};
                // The shared cache is checked first, so the reflective lookup runs only when this
                // key has no Method yet.
                Object method = ReflectionSupport.methodCache.get(1458385675);
                if (method == null) {
                    char key = (char) Gravity.getAbsoluteGravity(0, 0);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    method = ((Class) ReflectionSupport.resolveClass(key,
                            31 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            85 - TextUtils.lastIndexOf("", '0', 0))).getMethod("getDrawableState", Context.class);
                    ReflectionSupport.methodCache.put(1458385675, method);
                }
                // Static method, so invoke gets a null target and this activity as the only
                // argument.
                preferences = (AppPreferences) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A stored value that is empty or the literal text "null" counts as missing, leaving
            // the field blank and emailValid false.
            String string = preferences.preferences.getString("PREF_BASE_EMAIL_ID", "");
            if (!string.isEmpty() && !string.equals("null")) {
                this.emailField.setText(string);
                EditText editText = this.emailField;
                // Moves the cursor to the end of the pre-filled address.
                editText.setSelection(editText.getText().length());
                this.emailValid = true;
                this.email = this.emailField.getText().toString();
                // This call cannot enable the button yet, because no date has been picked and both
                // date flags are still false.
                submitState();
            }
            setIconSize();
            // The button starts disabled whatever the pre-fill did; this color is set on every
            // disabling path, and 4280492835 on every enabling one.
            this.submitButton.setBackgroundColor((int) 4292072403L);
            this.submitButton.setEnabled(false);
            this.submitButton.setClickable(false);
            this.fromDateListener = new FromDateSetListener(this);
            this.toDateField.setOnClickListener(new StatementToDateClickListener(this));
            this.toDateListener = new ToDateSetListener(this);
            this.fromDateField.setOnClickListener(new StatementFromDateClickListener(this));
            // Only onTextChanged acts: each edit clears the error, stores the text and re-runs
            // validation.
            this.emailField.addTextChangedListener(new TextWatcher() {
                @Override
                public final void afterTextChanged(Editable editable) {
                }

                @Override
                public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
                }

                @Override
                public final void onTextChanged(CharSequence text, int start, int before, int count) {
                    try {
                        emailLayout.setError("");
                        email = emailField.getText().toString();
                        // An empty field disables the button at once without calling the
                        // validator.
                        if (emailField.getText().toString().isEmpty()) {
                            emailValid = false;
                            submitButton.setBackgroundColor((int) 4292072403L);
                            submitButton.setEnabled(false);
                            submitButton.setClickable(false);
                        } else {
                            // The e-mail check is resolved reflectively; the looked-up method is cached by key.
                            boolean valid;
                            try {
                                Object[] args = {email};
                                Object method = ReflectionSupport.methodCache.get(632474648);
                                if (method == null) {
                                    char key = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                    int length = Color.rgb(0, 0, 0) + 16777247;
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    method = ((Class) ReflectionSupport.resolveClass(key, length,
                                            87 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                            .getMethod("checkTaskCompleted", String.class);
                                    ReflectionSupport.methodCache.put(632474648, method);
                                }
                                // The check returns a boxed Boolean, which is unboxed here.
                                valid = (Boolean) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // An invalid address disables the button; a valid one only sets the
                            // flag and leaves enabling to submitState, so a valid e-mail alone
                            // never enables submission.
                            if (!valid) {
                                emailValid = false;
                                submitButton.setBackgroundColor((int) 4292072403L);
                                submitButton.setEnabled(false);
                                submitButton.setClickable(false);
                            } else {
                                emailValid = true;
                                submitState();
                            }
                        }
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                }
            });
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Each flag is set once its field shows a date and is never reset to false in this class.
     */
    private boolean fromDateSet = false;
    private boolean toDateSet = false;
    DatePickerDialog.OnDateSetListener toDateListener;
    private TextInputLayout fromLayout;
    DatePickerDialog.OnDateSetListener fromDateListener;
    /**
     * Both texts are yyyy-MM-dd, so String.compareTo orders them by date; for example,
     * "2023-01-05" sorts before "2023-02-01".
     */
    String fromDateText;
    String toDateText;
    Calendar toCalendar;
    Calendar fromCalendar;
    String email;
    /** The transaction type reported to analytics with the statement request's result; the screen sets none. */
    String trxType;
    /**
     * Tracks whether the current e-mail text last passed validation; empty text or a failed check
     * sets it false.
     */
    boolean emailValid = false;

    /**
     * Formats the matching calendar into its field as dd/MM/yy and into fromDateText or toDateText
     * as yyyy-MM-dd, then checks the range. Any value other than "From" updates the To date.
     */
    final void updateDate(String field) {
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        this.fromLayout.setHelperTextEnabled(true);
        this.toLayout.setHelperTextEnabled(true);
        // Helper text is set only on the To layout, though both layouts have it enabled.
        this.toLayout.setHelperText("DD/MM/YY");
        if (field.equals("From")) {
            this.fromDateText = simpleDateFormat.format(this.fromCalendar.getTime());
            DateFormat simpleDateFormat2 = new SimpleDateFormat("dd/MM/yy", Locale.US);
            this.fromDateField.setText(simpleDateFormat2.format(this.fromCalendar.getTime()));
            if (!this.fromDateField.getText().toString().isEmpty()) {
                this.fromDateSet = true;
            }
            // A From date later than an existing To date disables the button and flags the To
            // field; the check below repeats this and then returns.
            if (this.toDateText != null && this.toDateText.compareTo(this.fromDateText) < 0) {
                this.submitButton.setBackgroundColor((int) 4292072403L);
                this.submitButton.setEnabled(false);
                this.submitButton.setClickable(false);
                this.toLayout.setError("From Date should be smaller than To Date");
            }
        } else {
            this.toDateText = simpleDateFormat.format(this.toCalendar.getTime());
            DateFormat simpleDateFormat3 = new SimpleDateFormat("dd/MM/yy", Locale.US);
            this.toDateField.setText(simpleDateFormat3.format(this.toCalendar.getTime()));
            if (!this.toDateField.getText().toString().isEmpty()) {
                this.toDateSet = true;
            }
        }
        // Runs only once both dates exist. From 2023-03-10 and To 2023-03-01 compare negative, so
        // the error is shown and submitState is skipped; equal dates pass and clear the error.
        if (this.fromDateText != null && this.toDateText != null) {
            if (this.toDateText.compareTo(this.fromDateText) < 0) {
                this.submitButton.setBackgroundColor((int) 4292072403L);
                this.submitButton.setEnabled(false);
                this.submitButton.setClickable(false);
                this.toLayout.setError("From Date should be smaller than To Date");
                return;
            }
            this.toLayout.setError(null);
            submitState();
        }
    }

    final void submitState() {
        // The flags are tested first, so both date texts are non-null before they are compared.
        // When any test fails, the button is left as it is, never disabled.
        if (this.fromDateSet && this.toDateSet && this.emailValid && this.toDateText.compareTo(this.fromDateText) >= 0) {
            this.submitButton.setBackgroundColor((int) 4280492835L);
            this.submitButton.setEnabled(true);
            this.submitButton.setClickable(true);
        }
    }

    /**
     * Throws the throwable unchanged as an unchecked exception; the return type only allows
     * callers to write throw rethrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
