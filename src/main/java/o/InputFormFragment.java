/*
 * Shows one of several short input forms in a dialog fragment and keeps its submit button enabled
 * only while the entered values pass per-field patterns. onCreateView inflates the layout picked
 * by formType, or for two groups by MainApplication.getCurrentMode(), binds that layout's fields,
 * registers this fragment as their TextWatcher and starts with the button disabled. Each edit
 * passes through beforeTextChanged, which records whether the text shrank, then onTextChanged,
 * which rechecks the edited form, updates the shared validity flags and error texts and toggles
 * the button, then afterTextChanged, which restarts the host's idle timer. A contact picked
 * through pickContact comes back in onActivityResult and is written into the form's number field,
 * which runs the same checks again.
 */
package o;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textfield.TextInputEditText;
import app.MainApplication;
import app.DashboardActivity;
import androidx.fragment.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import core.ReflectionSupport;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * One fragment serves several input forms. formType, and for some forms MainApplication.getCurrentMode(),
 * picks the layout in onCreateView, and only that layout's fields are bound, so every other field
 * stays null. The fragment is the TextWatcher for every bound input and the spinner listener for
 * the Raast form.
 */
public final class InputFormFragment extends SheetDialogFragment implements TextWatcher, AdapterView.OnItemSelectedListener {
    private TextView titleLabel;
    private Button submitButton;
    private TextView mobileLabel;
    /**
     * Bound only by the mode-600 layout for formType 603. Its single-field check in onTextChanged
     * enables the button as soon as the name passes, with no second field to wait for.
     */
    TextInputEditText nameField;
    private TextView accountLabel;
    TextInputLayout phoneLayout;
    TextInputEditText accountNoField;
    private TextView headerText;
    private TextInputLayout mainLayout;
    /**
     * Last spinner position handled by onItemSelected. It is written only when that call gets
     * through without an exception.
     */
    private int selectedPosition;
    /**
     * Text of form 102's second field as read on the latest edit. Unlike the other checked fields,
     * no validity flag is kept for it.
     */
    private String secondaryValue;
    /**
     * Text placed in the form's description view: descField, noteField, descriptionDisplayField or
     * hintField, depending on the layout. It stays null when the three-argument constructor is
     * used.
     */
    String description;
    /**
     * 0 lets onTextChanged append a dash to the CNIC at lengths 5 and 13. A deleting edit sets it
     * to 1 so that pass adds no dash, and the same pass sets it back to 0 at the end.
     */
    private int dashMode = 0;
    private TextView cnicLabel;
    /**
     * Set by beforeTextChanged on every edit of any watched field. It is true when the edit leaves
     * fewer characters than it replaced. Only the CNIC dash handling reads it.
     */
    private boolean deleting = false;
    TextInputEditText secondaryField;
    private TextInputEditText extraField;
    private String title;
    private TextView idLabel;
    /**
     * Stored from the constructor. The shown methods use requireContext() and getActivity()
     * instead.
     */
    private Context context;
    private TextInputLayout extraLayout;
    private String cnicValue;
    TextInputEditText titleField;
    TextInputEditText raastField;
    Spinner typeSpinner;
    /**
     * Scratch copy of whichever field a block holds to the letters/digits/space rule. Each block
     * reassigns it before reading it, so its value means nothing between calls.
     */
    private String currentText;
    private TextInputLayout cnicLayout;
    TextInputEditText titleConfirmField;
    TextInputEditText accountField;
    TextInputEditText mobileField;
    private TextInputLayout ibanLayout;
    TextInputEditText cnicField;
    TextInputLayout secondaryLayout;
    TextInputEditText hintField;
    /**
     * Set together with ibanValid whenever either the Raast number or the IBAN passes. This is why
     * one valid identifier is enough for the alias branch, which checks both flags.
     */
    private boolean raastValid;
    /**
     * True until onCreateView runs, which sets it to false. notifyActivity passes it to
     * loadReceiptData.
     */
    private boolean interactive = true;
    /**
     * Key of the selected spinner item: "1" for Raast ID, "2" for IBAN, as set up in onCreateView.
     */
    private String selectedKey;
    TextInputEditText primaryField;
    TextInputEditText noteField;
    private TextInputEditText ibanField;
    String primaryValue;
    private ImageButton pickContactButton;
    /**
     * Validity of the form's free-text field, the one limited to ASCII letters, digits and inner
     * spaces. The other checks read it before enabling the button. Every form shares this flag,
     * but only one form's fields are bound per fragment.
     */
    private boolean inputValid = false;
    String ibanValue;
    private TextInputEditText descField;
    TextInputEditText descriptionDisplayField;
    TextInputEditText titleDisplayField;
    private String codeText;
    TextInputEditText voucherField;
    TextInputLayout noteLayout;
    /**
     * Set only by the six-argument constructor. It is false otherwise.
     */
    boolean cancel;
    TextInputEditText emailConfirmField;
    TextInputEditText mobileConfirmField;
    /**
     * True only while the CNIC matches the dashed 5-7-1 pattern. Form 103's account and phone
     * checks need it before they enable the button.
     */
    private boolean cnicValid;
    private String mobileText;
    /**
     * Chooses the layout in onCreateView and the target field in onActivityResult. Values 101,
     * 102, 103, 104, 106, 301 and 302 are tested directly; 603 is tested only inside mode 600.
     */
    int formType;
    TextInputEditText codeField;
    TextInputEditText emailField;
    private boolean ibanValid;
    TextInputEditText phoneField;
    TextInputLayout primaryLayout;
    TextInputEditText aliasField;
    /**
     * True while the form's phone number matches the 11-digit pattern. The voucher form reuses it
     * to hold the result of its voucher check.
     */
    boolean mobileValid;
    /**
     * Set only by the six-argument constructor. It is 0 otherwise.
     */
    long requestId;

    /**
     * Leaves description null, requestId 0 and cancel false. The form is fully set up only later,
     * in onCreateView.
     */
    public InputFormFragment(Context context, String str, int i) {
        this.mobileText = "";
        this.currentText = "";
        this.codeText = "";
        this.title = str;
        this.formType = i;
        this.context = context;
    }

    /**
     * Same as the three-argument constructor, but it also records the description shown in the
     * form, a request id and the cancel flag.
     */
    public InputFormFragment(Context context, String str, int i, String str2, long j, boolean z) {
        this.mobileText = "";
        this.currentText = "";
        this.codeText = "";
        this.title = str;
        this.formType = i;
        this.description = str2;
        this.requestId = j;
        this.cancel = z;
        this.context = context;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // i2 is the number of characters being replaced and i3 the number replacing them. A
        // backspace (i2 = 1, i3 = 0) sets deleting, and typing one character (0, 1) clears it.
        // Pasting two characters over a selection of five also counts as deleting.
        if (i3 < i2) {
            this.deleting = true;
        } else {
            this.deleting = false;
        }
    }

    // Validates the fields of the form the edited text belongs to and toggles the submit button.
    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Form 101 block. A field counts as edited when its text's hash code equals that of
        // charSequence. Both fields must be bound, so on every other form this block is skipped.
        // mobileConfirmField is held to the text rule and mobileField to the phone pattern.
        if (!(this.mobileField == null || this.mobileConfirmField == null || (!(this.mobileField.getText().hashCode() == charSequence.hashCode()) && !(this.mobileConfirmField.getText().hashCode() == charSequence.hashCode())))) {
            this.mobileText = this.mobileField.getText().toString();
            this.currentText = this.mobileConfirmField.getText().toString();
            // A cleared field disables the button without showing an error, so an empty field is
            // never flagged as invalid.
            if (this.currentText.isEmpty()) {
                this.inputValid = false;
                getResources();
                // -2894893 is the background set whenever the button is disabled, and -14474461
                // the one set whenever it is enabled. Every branch below pairs the color with
                // matching setEnabled and setClickable calls.
                this.submitButton.setBackgroundColor(-2894893);
                this.submitButton.setEnabled(false);
                this.submitButton.setClickable(false);
                this.mainLayout.setErrorEnabled(false);
            } else if (Pattern.compile("^[a-zA-Z0-9 ]*$").matcher(this.currentText).matches() && !this.currentText.startsWith(" ")) {
                // Passes only ASCII letters, digits and spaces with no leading space. For example,
                // "Ali Khan 2" passes, while " Ali" and "Ali-2" fail. Here the button is enabled
                // only if the number field is non-empty, and the phone check below can still
                // disable it.
                this.inputValid = true;
                this.mainLayout.setErrorEnabled(false);
                if (!this.mobileText.isEmpty()) {
                    getResources();
                    this.submitButton.setBackgroundColor(-14474461);
                    this.submitButton.setEnabled(true);
                    this.submitButton.setClickable(true);
                }
            } else {
                this.inputValid = false;
                getResources();
                this.submitButton.setBackgroundColor(-2894893);
                this.submitButton.setEnabled(false);
                this.submitButton.setClickable(false);
                // Looks up the error text reflectively, caching the resolved method.
                CharSequence message;
                try {
                    // The int is passed to the resolved static method, and its return value
                    // becomes the error text. The blocks below differ only in this argument, the
                    // layout they set and the expressions passed to resolveClass. All use cache
                    // key 1902832224 and the same method name, so whichever block runs first fills
                    // the cache for all of them.
                    Object[] args = {2131951799};
                    Object method = ReflectionSupport.methodCache.get(1902832224);
                    if (method == null) {
                        char keyChar = (char) TextUtils.indexOf("", "", 0);
                        int keyIndex = 31 - TextUtils.indexOf("", "", 0, 0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        // Runs only on a cache miss. The three arguments for
                        // ReflectionSupport.resolveClass are computed from framework calls, and
                        // getMethod looks up a one-int-parameter method on the returned class.
                        method = ((Class) ReflectionSupport.resolveClass(keyChar, keyIndex,
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 86))
                                .getMethod("setSplashScreenMessageColor", int.class);
                        // The cache is written only after getMethod succeeds. If the lookup
                        // throws, the throwable is rethrown below and the next call tries the
                        // lookup again.
                        ReflectionSupport.methodCache.put(1902832224, method);
                    }
                    // Invoked with a null receiver, so the resolved method must be static. The
                    // cast assumes it returns a CharSequence.
                    message = (CharSequence) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException, so the
                    // cause is rethrown when there is one. rethrow lets even a checked throwable
                    // leave onTextChanged, which declares none.
                    Throwable cause = e.getCause();
                    throw rethrow(cause != null ? cause : e);
                }
                this.mainLayout.setError(message);
            }
            // The phone check runs after the text check. When the number is empty or invalid, it
            // disables the button last and so decides the final state.
            if (this.mobileText.isEmpty()) {
                this.mobileValid = false;
                this.primaryLayout.setErrorEnabled(false);
                getResources();
                this.submitButton.setBackgroundColor(-2894893);
                this.submitButton.setEnabled(false);
                this.submitButton.setClickable(false);
            } else if (!Pattern.compile("^(0)((3[0-9][0-9]))(\\d{7})$").matcher(this.mobileText).matches()) {
                // The pattern ^(0)(3[0-9][0-9])(\d{7})$ needs exactly 11 digits starting with 03.
                // For example, "03001234567" splits into 0, 300 and 1234567 and passes.
                this.mobileValid = false;
                getResources();
                this.submitButton.setBackgroundColor(-2894893);
                this.submitButton.setEnabled(false);
                this.submitButton.setClickable(false);
                // The error appears only at full length. "0300123" disables the button silently,
                // while "04001234567", which has 11 digits but the wrong prefix, shows the error.
                if (this.mobileText.length() == 11) {
                    CharSequence message;
                    try {
                        Object[] args = {2131951796};
                        Object method = ReflectionSupport.methodCache.get(1902832224);
                        if (method == null) {
                            method = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    31 - KeyEvent.getDeadChar(0, 0), 86 - TextUtils.indexOf("", "")))
                                    .getMethod("setSplashScreenMessageColor", int.class);
                            ReflectionSupport.methodCache.put(1902832224, method);
                        }
                        message = (CharSequence) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw rethrow(cause != null ? cause : e);
                    }
                    this.primaryLayout.setError(message);
                } else {
                    this.primaryLayout.setErrorEnabled(false);
                }
            } else {
                // The button is enabled only if the text field passed on this call or an earlier
                // one.
                this.mobileValid = true;
                if (this.inputValid) {
                    getResources();
                    this.submitButton.setBackgroundColor(-14474461);
                    this.submitButton.setEnabled(true);
                    this.submitButton.setClickable(true);
                }
            }
        }
        // Form 102 block. accountNoField follows the letters/digits/space rule, and secondaryField
        // allows letters and digits without spaces. Form 104 binds accountNoField but not
        // secondaryField, so there only the next block runs.
        if (!(this.accountNoField == null || this.secondaryField == null || (!(this.accountNoField.getText().hashCode() == charSequence.hashCode()) && !(this.secondaryField.getText().hashCode() == charSequence.hashCode())))) {
            this.currentText = this.accountNoField.getText().toString();
            this.secondaryValue = this.secondaryField.getText().toString();
            if (this.currentText.isEmpty()) {
                this.inputValid = false;
                this.mainLayout.setErrorEnabled(false);
                getResources();
                this.submitButton.setBackgroundColor(-2894893);
                this.submitButton.setEnabled(false);
                this.submitButton.setClickable(false);
            } else if (Pattern.compile("^[a-zA-Z0-9 ]*$").matcher(this.currentText).matches() && !this.currentText.startsWith(" ")) {
                this.inputValid = true;
                this.mainLayout.setErrorEnabled(false);
                // Here only the second field's non-emptiness is checked. Its pattern check just
                // below can still disable the button.
                if (!this.secondaryValue.isEmpty()) {
                    getResources();
                    this.submitButton.setBackgroundColor(-14474461);
                    this.submitButton.setEnabled(true);
                    this.submitButton.setClickable(true);
                }
            } else {
                this.inputValid = false;
                getResources();
                this.submitButton.setBackgroundColor(-2894893);
                this.submitButton.setEnabled(false);
                this.submitButton.setClickable(false);
                CharSequence message;
                try {
                    Object[] args = {2131951799};
                    Object method = ReflectionSupport.methodCache.get(1902832224);
                    if (method == null) {
                        method = ((Class) ReflectionSupport.resolveClass((char) View.getDefaultSize(0, 0),
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 31,
                                android.os.Process.getGidForName("") + 87))
                                .getMethod("setSplashScreenMessageColor", int.class);
                        ReflectionSupport.methodCache.put(1902832224, method);
                    }
                    message = (CharSequence) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw rethrow(cause != null ? cause : e);
                }
                this.mainLayout.setError(message);
            }
            // With no flag for this field, the final button state comes from this check, which
            // rereads inputValid.
            if (this.secondaryValue.isEmpty()) {
                getResources();
                this.submitButton.setBackgroundColor(-2894893);
                this.submitButton.setEnabled(false);
                this.submitButton.setClickable(false);
                this.secondaryLayout.setErrorEnabled(false);
            } else if (!Pattern.compile("^[a-zA-Z0-9]+$").matcher(this.secondaryValue).matches() && this.secondaryValue.length() > 0) {
                // For example, "AB12CD" passes and "AB 12" fails, because spaces are not allowed
                // here as they are in the first field. This error shows at any length.
                CharSequence message;
                try {
                    Object[] args = {2131951791};
                    Object method = ReflectionSupport.methodCache.get(1902832224);
                    if (method == null) {
                        char keyChar = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                        long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectionSupport.resolveClass(keyChar,
                                32 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                87 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                .getMethod("setSplashScreenMessageColor", int.class);
                        ReflectionSupport.methodCache.put(1902832224, method);
                    }
                    message = (CharSequence) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw rethrow(cause != null ? cause : e);
                }
                this.secondaryLayout.setError(message);
                getResources();
                this.submitButton.setBackgroundColor(-2894893);
                this.submitButton.setEnabled(false);
                this.submitButton.setClickable(false);
            } else if (this.inputValid) {
                this.secondaryLayout.setErrorEnabled(false);
                getResources();
                this.submitButton.setBackgroundColor(-14474461);
                this.submitButton.setEnabled(true);
                this.submitButton.setClickable(true);
            }
        }
        // Form 104 block. accountNoField follows the text rule, and primaryField must match the
        // phone pattern. Phone errors and empty states go to secondaryLayout.
        if (!(this.accountNoField == null || this.primaryField == null || (!(this.accountNoField.getText().hashCode() == charSequence.hashCode()) && !(this.primaryField.getText().hashCode() == charSequence.hashCode())))) {
            this.currentText = this.accountNoField.getText().toString();
            this.mobileText = this.primaryField.getText().toString();
            if (this.currentText.isEmpty()) {
                this.inputValid = false;
                this.mainLayout.setErrorEnabled(false);
                getResources();
                this.submitButton.setBackgroundColor(-2894893);
                this.submitButton.setEnabled(false);
                this.submitButton.setClickable(false);
            } else if (Pattern.compile("^[a-zA-Z0-9 ]*$").matcher(this.currentText).matches() && !this.currentText.startsWith(" ")) {
                this.inputValid = true;
                this.mainLayout.setErrorEnabled(false);
                if (!this.mobileText.isEmpty()) {
                    getResources();
                    this.submitButton.setBackgroundColor(-14474461);
                    this.submitButton.setEnabled(true);
                    this.submitButton.setClickable(true);
                }
            } else {
                this.inputValid = false;
                getResources();
                this.submitButton.setBackgroundColor(-2894893);
                this.submitButton.setEnabled(false);
                this.submitButton.setClickable(false);
                CharSequence message;
                try {
                    Object[] args = {2131951799};
                    Object method = ReflectionSupport.methodCache.get(1902832224);
                    if (method == null) {
                        method = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                Color.red(0) + 31, 86 - TextUtils.getTrimmedLength("")))
                                .getMethod("setSplashScreenMessageColor", int.class);
                        ReflectionSupport.methodCache.put(1902832224, method);
                    }
                    message = (CharSequence) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw rethrow(cause != null ? cause : e);
                }
                this.mainLayout.setError(message);
            }
            if (this.mobileText.isEmpty()) {
                this.mobileValid = false;
                this.secondaryLayout.setErrorEnabled(false);
                getResources();
                this.submitButton.setBackgroundColor(-2894893);
                this.submitButton.setEnabled(false);
                this.submitButton.setClickable(false);
            } else if (!Pattern.compile("^(0)((3[0-9][0-9]))(\\d{7})$").matcher(this.mobileText).matches()) {
                this.mobileValid = false;
                getResources();
                this.submitButton.setBackgroundColor(-2894893);
                this.submitButton.setEnabled(false);
                this.submitButton.setClickable(false);
                // Same full-length rule as form 101: partial numbers clear the error, and an
                // 11-character number that fails the pattern shows it.
                if (this.mobileText.length() == 11) {
                    CharSequence message;
                    try {
                        Object[] args = {2131951791};
                        Object method = ReflectionSupport.methodCache.get(1902832224);
                        if (method == null) {
                            char keyChar = (char) Color.blue(0);
                            int keyIndex = 31 - KeyEvent.getDeadChar(0, 0);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) ReflectionSupport.resolveClass(keyChar, keyIndex,
                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 86))
                                    .getMethod("setSplashScreenMessageColor", int.class);
                            ReflectionSupport.methodCache.put(1902832224, method);
                        }
                        message = (CharSequence) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw rethrow(cause != null ? cause : e);
                    }
                    this.secondaryLayout.setError(message);
                } else {
                    this.secondaryLayout.setErrorEnabled(false);
                }
            } else {
                this.mobileValid = true;
                if (this.inputValid) {
                    getResources();
                    this.submitButton.setBackgroundColor(-14474461);
                    this.submitButton.setEnabled(true);
                    this.submitButton.setClickable(true);
                }
            }
        }
        // Form 103 block. An edit in any of the three fields rechecks the account text, the phone
        // and the CNIC. The button is enabled only by a check that finds the other two flags
        // already true.
        if (!(this.cnicField == null || this.phoneField == null || this.accountField == null || (!(this.cnicField.getText().hashCode() == charSequence.hashCode()) && !(this.phoneField.getText().hashCode() == charSequence.hashCode()) && !(this.accountField.getText().hashCode() == charSequence.hashCode())))) {
            this.currentText = this.accountField.getText().toString();
            this.mobileText = this.phoneField.getText().toString();
            this.cnicValue = this.cnicField.getText().toString();
            if (this.currentText.isEmpty()) {
                this.inputValid = false;
                this.mainLayout.setErrorEnabled(false);
                getResources();
                this.submitButton.setBackgroundColor(-2894893);
                this.submitButton.setEnabled(false);
                this.submitButton.setClickable(false);
            } else if (Pattern.compile("^[a-zA-Z0-9 ]*$").matcher(this.currentText).matches() && !this.currentText.startsWith(" ")) {
                this.inputValid = true;
                this.mainLayout.setErrorEnabled(false);
                // Relies on cnicValid and mobileValid from earlier calls, because the phone and
                // CNIC are rechecked only after this.
                if (this.cnicValid && this.mobileValid) {
                    getResources();
                    this.submitButton.setBackgroundColor(-14474461);
                    this.submitButton.setEnabled(true);
                    this.submitButton.setClickable(true);
                }
            } else {
                this.inputValid = false;
                getResources();
                this.submitButton.setBackgroundColor(-2894893);
                this.submitButton.setEnabled(false);
                this.submitButton.setClickable(false);
                CharSequence message;
                try {
                    Object[] args = {2131951799};
                    Object method = ReflectionSupport.methodCache.get(1902832224);
                    if (method == null) {
                        method = ((Class) ReflectionSupport.resolveClass((char) Color.alpha(0),
                                30 - TextUtils.lastIndexOf("", '0', 0), Color.red(0) + 86))
                                .getMethod("setSplashScreenMessageColor", int.class);
                        ReflectionSupport.methodCache.put(1902832224, method);
                    }
                    message = (CharSequence) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw rethrow(cause != null ? cause : e);
                }
                this.mainLayout.setError(message);
            }
            // An empty phone clears mobileValid, so the account and CNIC checks stop enabling the
            // button until a valid number is typed again.
            if (this.mobileText.isEmpty()) {
                this.mobileValid = false;
                this.phoneLayout.setErrorEnabled(false);
                getResources();
                this.submitButton.setBackgroundColor(-2894893);
                this.submitButton.setEnabled(false);
                this.submitButton.setClickable(false);
            } else if (!Pattern.compile("^(0)((3[0-9][0-9]))(\\d{7})$").matcher(this.mobileText).matches()) {
                this.mobileValid = false;
                getResources();
                this.submitButton.setBackgroundColor(-2894893);
                this.submitButton.setEnabled(false);
                this.submitButton.setClickable(false);
                if (this.mobileText.length() == 11) {
                    CharSequence message;
                    try {
                        Object[] args = {2131951796};
                        Object method = ReflectionSupport.methodCache.get(1902832224);
                        if (method == null) {
                            float length = PointF.length(0.0F, 0.0F);
                            method = ((Class) ReflectionSupport.resolveClass((char) (length > 0.0F ? 1
                                    : length == 0.0F ? 0 : -1), Gravity.getAbsoluteGravity(0, 0) + 31,
                                    86 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                    .getMethod("setSplashScreenMessageColor", int.class);
                            ReflectionSupport.methodCache.put(1902832224, method);
                        }
                        message = (CharSequence) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw rethrow(cause != null ? cause : e);
                    }
                    this.phoneLayout.setError(message);
                } else {
                    this.phoneLayout.setErrorEnabled(false);
                }
            } else {
                this.mobileValid = true;
                if (this.cnicValid && this.inputValid) {
                    getResources();
                    this.submitButton.setBackgroundColor(-14474461);
                    this.submitButton.setEnabled(true);
                    this.submitButton.setClickable(true);
                }
            }

            // Strips or inserts the dashes of the CNIC while it is typed.
            this.cnicValue = this.cnicField.getText().toString();
            // While deleting, reaching length 5 or 13 (the dash has just been removed) also drops
            // the digit before it, so backspacing "12345-" gives "1234". setText runs this watcher
            // again, and that nested pass also counts as a deletion and sets dashMode back to 0.
            if (this.deleting) {
                this.dashMode = 1;
                // An emptied CNIC disables the button and returns from onTextChanged. On this form
                // the blocks after this one have no bound fields, so nothing is skipped.
                if (this.cnicValue.length() <= 0) {
                    this.cnicValid = false;
                    this.cnicLayout.setErrorEnabled(false);
                    getResources();
                    this.submitButton.setBackgroundColor(-2894893);
                    this.submitButton.setEnabled(false);
                    this.submitButton.setClickable(false);
                    return;
                }
                if (this.cnicValue.length() == 5) {
                    this.cnicValue = this.cnicValue.substring(0, this.cnicValue.length() - 1);
                    this.cnicField.setText(this.cnicValue);
                    this.cnicField.setSelection(this.cnicValue.length());
                }
                if (this.cnicValue.length() == 13) {
                    this.cnicValue = this.cnicValue.substring(0, this.cnicValue.length() - 1);
                    this.cnicField.setText(this.cnicValue);
                    this.cnicField.setSelection(this.cnicValue.length());
                }
            }
            // When not deleting, a dash is appended at lengths 5 and 13, which gives
            // "12345-1234567-" before the last digit. setText runs this method again at length 6
            // or 14, where no dash is added.
            if (this.dashMode == 0) {
                if (this.cnicValue.length() == 5) {
                    this.cnicValue += "-";
                    this.cnicField.setText(this.cnicValue);
                    this.cnicField.setSelection(this.cnicValue.length());
                    this.dashMode = 0;
                }
                if (this.cnicValue.length() == 13) {
                    this.cnicValue += "-";
                    this.cnicField.setText(this.cnicValue);
                    this.cnicField.setSelection(this.cnicValue.length());
                    this.dashMode = 0;
                }
            } else {
                // A deleting pass skips the dash insertion and resets dashMode, so the next typed
                // character can add a dash again.
                this.dashMode = 0;
            }
            if (this.cnicValue.isEmpty()) {
                this.cnicValid = false;
                this.cnicLayout.setErrorEnabled(false);
                getResources();
                this.submitButton.setBackgroundColor(-2894893);
                this.submitButton.setEnabled(false);
                this.submitButton.setClickable(false);
            } else if (!Pattern.compile("^[0-9]{5}-[0-9]{7}-[0-9]{1}$").matcher(this.cnicValue).matches()) {
                // The full value is 5 digits, a dash, 7 digits, a dash and 1 digit, for example
                // "12345-1234567-1", 15 characters in all.
                this.cnicValid = false;
                getResources();
                this.submitButton.setBackgroundColor(-2894893);
                this.submitButton.setEnabled(false);
                this.submitButton.setClickable(false);
                // The fixed error text appears only at 15 characters, so a CNIC still being typed
                // is not flagged.
                if (this.cnicValue.length() == 15) {
                    getResources();
                    this.cnicLayout.setError("Invalid CNIC entered");
                } else {
                    this.cnicLayout.setErrorEnabled(false);
                }
            } else {
                this.cnicValid = true;
                if (this.mobileValid && this.inputValid) {
                    getResources();
                    this.submitButton.setBackgroundColor(-14474461);
                    this.submitButton.setEnabled(true);
                    this.submitButton.setClickable(true);
                }
            }
        }
        // Form 106 block. Unlike the other blocks, it looks for the single field that changed,
        // trying raastField, then ibanField, then aliasField. The branches read raastField and
        // ibanField directly, and form 106 binds all three.
        if ((this.raastField != null || this.ibanField != null) && this.aliasField != null) {
            if (this.raastField.getText().hashCode() == charSequence.hashCode()) {
                // The Raast ID must match the same 11-digit phone pattern. Its errors go to
                // primaryLayout.
                this.primaryValue = this.raastField.getText().toString();
                if (this.primaryValue.isEmpty()) {
                    this.raastValid = false;
                    getResources();
                    this.submitButton.setBackgroundColor(-2894893);
                    this.submitButton.setEnabled(false);
                    this.submitButton.setClickable(false);
                    this.primaryLayout.setErrorEnabled(false);
                } else if (!Pattern.compile("^(0)((3[0-9][0-9]))(\\d{7})$").matcher(this.primaryValue).matches()) {
                    getResources();
                    this.submitButton.setBackgroundColor(-2894893);
                    this.submitButton.setEnabled(false);
                    this.submitButton.setClickable(false);
                    this.raastValid = false;
                    if (this.primaryValue.length() == 11) {
                        CharSequence message;
                        try {
                            Object[] args = {2131951796};
                            Object method = ReflectionSupport.methodCache.get(1902832224);
                            if (method == null) {
                                // Another cache-miss lookup of the same method under the shared
                                // key. The expressions only form resolveClass's three arguments.
                                method = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        31 - (android.os.Process.myTid() >> 22),
                                        (byte) KeyEvent.getModifierMetaStateMask() + 87))
                                        .getMethod("setSplashScreenMessageColor", int.class);
                                ReflectionSupport.methodCache.put(1902832224, method);
                            }
                            message = (CharSequence) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            throw rethrow(cause != null ? cause : e);
                        }
                        this.primaryLayout.setError(message);
                    } else {
                        this.primaryLayout.setErrorEnabled(false);
                    }
                } else {
                    // A valid Raast ID also sets ibanValid, so the alias branch's three-flag check
                    // can pass with either identifier.
                    this.ibanValid = true;
                    this.raastValid = true;
                    if (this.inputValid) {
                        getResources();
                        this.submitButton.setBackgroundColor(-14474461);
                        this.submitButton.setEnabled(true);
                        this.submitButton.setClickable(true);
                    }
                }
            } else if (this.ibanField.getText().hashCode() == charSequence.hashCode()) {
                this.ibanValue = this.ibanField.getText().toString();
                if (this.ibanValue.isEmpty()) {
                    this.ibanValid = false;
                    getResources();
                    this.submitButton.setBackgroundColor(-2894893);
                    this.submitButton.setEnabled(false);
                    this.submitButton.setClickable(false);
                    this.ibanLayout.setErrorEnabled(false);
                } else if (!Pattern.compile("^PK\\d{2}[A-Z]{4}[A-Z0-9]{16}$").matcher(this.ibanValue).matches()) {
                    // The IBAN must be PK, then 2 digits, then 4 capital letters, then 16 capitals
                    // or digits, 24 characters in all, for example "PK12ABCD1234567890123456".
                    // Lowercase letters fail.
                    getResources();
                    this.submitButton.setBackgroundColor(-2894893);
                    this.submitButton.setEnabled(false);
                    this.submitButton.setClickable(false);
                    this.ibanValid = false;
                    // The error shows only at 24 characters, the full IBAN length, so partial
                    // input is not flagged.
                    if (this.ibanValue.length() == 24) {
                        CharSequence message;
                        try {
                            Object[] args = {2131951795};
                            Object method = ReflectionSupport.methodCache.get(1902832224);
                            if (method == null) {
                                char keyChar = (char) View.MeasureSpec.getSize(0);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionSupport.resolveClass(keyChar,
                                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                        + 32, 86 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                        .getMethod("setSplashScreenMessageColor", int.class);
                                ReflectionSupport.methodCache.put(1902832224, method);
                            }
                            message = (CharSequence) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            throw rethrow(cause != null ? cause : e);
                        }
                        this.ibanLayout.setError(message);
                    } else {
                        this.ibanLayout.setErrorEnabled(false);
                    }
                } else {
                    this.raastValid = true;
                    this.ibanValid = true;
                    if (this.inputValid) {
                        getResources();
                        this.submitButton.setBackgroundColor(-14474461);
                        this.submitButton.setEnabled(true);
                        this.submitButton.setClickable(true);
                    }
                }
            } else if (this.aliasField.getText().hashCode() == charSequence.hashCode()) {
                // The alias follows the same letters/digits/space rule, written here as the
                // negated condition.
                this.currentText = this.aliasField.getText().toString();
                if (this.currentText.isEmpty()) {
                    this.inputValid = false;
                    getResources();
                    this.submitButton.setBackgroundColor(-2894893);
                    this.submitButton.setEnabled(false);
                    this.submitButton.setClickable(false);
                    this.mainLayout.setErrorEnabled(false);
                } else if (!Pattern.compile("^[a-zA-Z0-9 ]*$").matcher(this.currentText).matches() || this.currentText.startsWith(" ")) {
                    this.inputValid = false;
                    getResources();
                    this.submitButton.setBackgroundColor(-2894893);
                    this.submitButton.setEnabled(false);
                    this.submitButton.setClickable(false);
                    CharSequence message;
                    try {
                        Object[] args = {2131951799};
                        Object method = ReflectionSupport.methodCache.get(1902832224);
                        if (method == null) {
                            method = ((Class) ReflectionSupport.resolveClass((char) Color.alpha(0),
                                    TextUtils.indexOf("", '0', 0) + 32, 86 - (android.os.Process.myTid() >> 22)))
                                    .getMethod("setSplashScreenMessageColor", int.class);
                            ReflectionSupport.methodCache.put(1902832224, method);
                        }
                        message = (CharSequence) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw rethrow(cause != null ? cause : e);
                    }
                    this.mainLayout.setError(message);
                } else {
                    this.inputValid = true;
                    this.mainLayout.setErrorEnabled(false);
                    // inputValid was just set to true, so this in effect requires raastValid and
                    // ibanValid, which the identifier branches always set together.
                    if (this.raastValid && this.ibanValid && this.inputValid) {
                        getResources();
                        this.submitButton.setBackgroundColor(-14474461);
                        this.submitButton.setEnabled(true);
                        this.submitButton.setClickable(true);
                    }
                }
            }
        }
        // Forms 301 and 302. titleField follows the text rule, and titleConfirmField must match
        // the phone pattern. A picked contact's number is written into titleConfirmField.
        if (!(this.titleConfirmField == null || this.titleField == null || (!(this.titleConfirmField.getText().hashCode() == charSequence.hashCode()) && !(this.titleField.getText().hashCode() == charSequence.hashCode())))) {
            this.mobileText = this.titleConfirmField.getText().toString();
            this.currentText = this.titleField.getText().toString();
            if (this.currentText.isEmpty()) {
                this.inputValid = false;
                getResources();
                this.submitButton.setBackgroundColor(-2894893);
                this.submitButton.setEnabled(false);
                this.submitButton.setClickable(false);
                this.mainLayout.setErrorEnabled(false);
            } else if (Pattern.compile("^[a-zA-Z0-9 ]*$").matcher(this.currentText).matches() && !this.currentText.startsWith(" ")) {
                this.inputValid = true;
                this.mainLayout.setErrorEnabled(false);
                if (!this.mobileText.isEmpty()) {
                    getResources();
                    this.submitButton.setBackgroundColor(-14474461);
                    this.submitButton.setEnabled(true);
                    this.submitButton.setClickable(true);
                }
            } else {
                this.inputValid = false;
                getResources();
                this.submitButton.setBackgroundColor(-2894893);
                this.submitButton.setEnabled(false);
                this.submitButton.setClickable(false);
                CharSequence message;
                try {
                    Object[] args = {2131951799};
                    Object method = ReflectionSupport.methodCache.get(1902832224);
                    if (method == null) {
                        char keyChar = (char) View.MeasureSpec.getMode(0);
                        int keyIndex = (ViewConfiguration.getScrollBarSize() >> 8) + 31;
                        long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                        method = ((Class) ReflectionSupport.resolveClass(keyChar, keyIndex,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 85))
                                .getMethod("setSplashScreenMessageColor", int.class);
                        ReflectionSupport.methodCache.put(1902832224, method);
                    }
                    message = (CharSequence) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw rethrow(cause != null ? cause : e);
                }
                this.mainLayout.setError(message);
            }
            // On this form, the phone field's empty and error states are shown on noteLayout.
            if (this.mobileText.isEmpty()) {
                this.mobileValid = false;
                getResources();
                this.submitButton.setBackgroundColor(-2894893);
                this.submitButton.setEnabled(false);
                this.submitButton.setClickable(false);
                this.noteLayout.setErrorEnabled(false);
            } else if (!Pattern.compile("^(0)((3[0-9][0-9]))(\\d{7})$").matcher(this.mobileText).matches()) {
                getResources();
                this.submitButton.setBackgroundColor(-2894893);
                this.submitButton.setEnabled(false);
                this.submitButton.setClickable(false);
                this.mobileValid = false;
                if (this.mobileText.length() == 11) {
                    CharSequence message;
                    try {
                        Object[] args = {2131951796};
                        Object method = ReflectionSupport.methodCache.get(1902832224);
                        if (method == null) {
                            method = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getTapTimeout() >> 16),
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 31,
                                    85 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                    .getMethod("setSplashScreenMessageColor", int.class);
                            ReflectionSupport.methodCache.put(1902832224, method);
                        }
                        message = (CharSequence) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw rethrow(cause != null ? cause : e);
                    }
                    this.noteLayout.setError(message);
                } else {
                    this.noteLayout.setErrorEnabled(false);
                }
            } else {
                this.mobileValid = true;
                if (this.inputValid) {
                    getResources();
                    this.submitButton.setBackgroundColor(-14474461);
                    this.submitButton.setEnabled(true);
                    this.submitButton.setClickable(true);
                }
            }
        }
        // Mode-200 form. voucherField, held in codeText, must be letters and digits with no
        // spaces, and codeField, held in currentText, follows the text rule. The voucher result is
        // stored in mobileValid, which the codeField check then requires.
        if (!(this.codeField == null || this.voucherField == null || (!(this.codeField.getText().hashCode() == charSequence.hashCode()) && !(this.voucherField.getText().hashCode() == charSequence.hashCode())))) {
            this.currentText = this.codeField.getText().toString();
            this.codeText = this.voucherField.getText().toString();
            if (this.codeText.isEmpty()) {
                this.mobileValid = false;
                getResources();
                this.submitButton.setBackgroundColor(-2894893);
                this.submitButton.setEnabled(false);
                this.submitButton.setClickable(false);
                this.extraLayout.setErrorEnabled(false);
            } else if (!Pattern.compile("^[a-zA-Z0-9]+$").matcher(this.codeText).matches()) {
                // Unlike the phone checks, this error shows at any length: "AB12" passes, and "AB
                // 12" is flagged at once.
                this.mobileValid = false;
                getResources();
                this.submitButton.setBackgroundColor(-2894893);
                this.submitButton.setEnabled(false);
                this.submitButton.setClickable(false);
                CharSequence message;
                try {
                    Object[] args = {2131951798};
                    Object method = ReflectionSupport.methodCache.get(1902832224);
                    if (method == null) {
                        char keyChar = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                        int keyIndex = Drawable.resolveOpacity(0, 0) + 31;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) ReflectionSupport.resolveClass(keyChar, keyIndex,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 85))
                                .getMethod("setSplashScreenMessageColor", int.class);
                        ReflectionSupport.methodCache.put(1902832224, method);
                    }
                    message = (CharSequence) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw rethrow(cause != null ? cause : e);
                }
                this.extraLayout.setError(message);
            } else {
                this.extraLayout.setErrorEnabled(false);
                this.mobileValid = true;
                if (this.inputValid) {
                    getResources();
                    this.submitButton.setBackgroundColor(-14474461);
                    this.submitButton.setEnabled(true);
                    this.submitButton.setClickable(true);
                }
            }
            // Checked second, so with a valid voucher the button ends up enabled only if this text
            // also passes.
            if (this.currentText.isEmpty()) {
                this.inputValid = false;
                this.mainLayout.setErrorEnabled(false);
                getResources();
                this.submitButton.setBackgroundColor(-2894893);
                this.submitButton.setEnabled(false);
                this.submitButton.setClickable(false);
            } else if (Pattern.compile("^[a-zA-Z0-9 ]*$").matcher(this.currentText).matches() && !this.currentText.startsWith(" ")) {
                this.inputValid = true;
                this.mainLayout.setErrorEnabled(false);
                if (this.mobileValid) {
                    getResources();
                    this.submitButton.setBackgroundColor(-14474461);
                    this.submitButton.setEnabled(true);
                    this.submitButton.setClickable(true);
                }
            } else {
                this.inputValid = false;
                getResources();
                this.submitButton.setBackgroundColor(-2894893);
                this.submitButton.setEnabled(false);
                this.submitButton.setClickable(false);
                CharSequence message;
                try {
                    Object[] args = {2131951799};
                    Object method = ReflectionSupport.methodCache.get(1902832224);
                    if (method == null) {
                        long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionSupport.resolveClass((char) ((currentThreadTimeMillis < -1L ? -1
                                : currentThreadTimeMillis == -1L ? 0 : 1) - 1),
                                (android.os.Process.myPid() >> 22) + 31, TextUtils.indexOf("", "", 0) + 86))
                                .getMethod("setSplashScreenMessageColor", int.class);
                        ReflectionSupport.methodCache.put(1902832224, method);
                    }
                    message = (CharSequence) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw rethrow(cause != null ? cause : e);
                }
                this.mainLayout.setError(message);
            }
        }
        // Mode 600 with formType 603. With only one field, a passing name enables the button
        // directly.
        if (!(this.nameField == null || this.nameField.getText().hashCode() != charSequence.hashCode())) {
            this.currentText = this.nameField.getText().toString();
            if (this.currentText.isEmpty()) {
                this.inputValid = false;
                this.mainLayout.setErrorEnabled(false);
                getResources();
                this.submitButton.setBackgroundColor(-2894893);
                this.submitButton.setEnabled(false);
                this.submitButton.setClickable(false);
            } else if (Pattern.compile("^[a-zA-Z0-9 ]*$").matcher(this.currentText).matches() && !this.currentText.startsWith(" ")) {
                this.inputValid = true;
                this.mainLayout.setErrorEnabled(false);
                getResources();
                this.submitButton.setBackgroundColor(-14474461);
                this.submitButton.setEnabled(true);
                this.submitButton.setClickable(true);
            } else {
                this.inputValid = false;
                getResources();
                this.submitButton.setBackgroundColor(-2894893);
                this.submitButton.setEnabled(false);
                this.submitButton.setClickable(false);
                CharSequence message;
                try {
                    Object[] args = {2131951799};
                    Object method = ReflectionSupport.methodCache.get(1902832224);
                    if (method == null) {
                        method = ((Class) ReflectionSupport.resolveClass((char) ExpandableListView.getPackedPositionGroup(0L),
                                31 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                86 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                .getMethod("setSplashScreenMessageColor", int.class);
                        ReflectionSupport.methodCache.put(1902832224, method);
                    }
                    message = (CharSequence) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw rethrow(cause != null ? cause : e);
                }
                this.mainLayout.setError(message);
            }
        }
        // Other mode-600 forms. emailField follows the letters/digits/space rule, while
        // emailConfirmField only needs to be non-empty.
        if (this.emailField != null && this.emailConfirmField != null && (this.emailConfirmField.getText().hashCode() == charSequence.hashCode() || this.emailField.getText().hashCode() == charSequence.hashCode())) {
            this.codeText = this.emailConfirmField.getText().toString();
            this.currentText = this.emailField.getText().toString();
            // This first part reads inputValid as the previous call left it, before emailField is
            // rechecked. The second part recomputes inputValid and sets the final button state.
            if (this.codeText.isEmpty()) {
                getResources();
                this.submitButton.setBackgroundColor(-2894893);
                this.submitButton.setEnabled(false);
                this.submitButton.setClickable(false);
            } else if (this.inputValid) {
                getResources();
                this.submitButton.setBackgroundColor(-14474461);
                this.submitButton.setEnabled(true);
                this.submitButton.setClickable(true);
            }
            if (this.currentText.isEmpty()) {
                this.inputValid = false;
                this.mainLayout.setErrorEnabled(false);
                getResources();
                this.submitButton.setBackgroundColor(-2894893);
                this.submitButton.setEnabled(false);
                this.submitButton.setClickable(false);
            } else if (Pattern.compile("^[a-zA-Z0-9 ]*$").matcher(this.currentText).matches() && !this.currentText.startsWith(" ")) {
                this.inputValid = true;
                this.mainLayout.setErrorEnabled(false);
                // Logs the flag and whether the confirm field is empty on each accepted edit.
                Log.d("aaaaaa", this.inputValid + " " + this.codeText.isEmpty());
                if (!this.codeText.isEmpty()) {
                    getResources();
                    this.submitButton.setBackgroundColor(-14474461);
                    this.submitButton.setEnabled(true);
                    this.submitButton.setClickable(true);
                }
            } else {
                this.inputValid = false;
                getResources();
                this.submitButton.setBackgroundColor(-2894893);
                this.submitButton.setEnabled(false);
                this.submitButton.setClickable(false);
                CharSequence message;
                try {
                    Object[] args = {2131951799};
                    Object method = ReflectionSupport.methodCache.get(1902832224);
                    if (method == null) {
                        method = ((Class) ReflectionSupport.resolveClass((char) Drawable.resolveOpacity(0, 0),
                                31 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                KeyEvent.normalizeMetaState(0) + 86))
                                .getMethod("setSplashScreenMessageColor", int.class);
                        ReflectionSupport.methodCache.put(1902832224, method);
                    }
                    message = (CharSequence) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw rethrow(cause != null ? cause : e);
                }
                this.mainLayout.setError(message);
            }
        }
    }

    /**
     * The form is dismissed before the result is handed on, and nothing is passed unless the host
     * is DashboardActivity.
     */
    final void notifyActivity(FavouriteRequest cctBackendFactory) {
        // The dialog is dismissed first. The host then gets the request object, the activity
        // itself and the interactive flag.
        dismiss();
        if (getActivity() instanceof DashboardActivity) {
            ((DashboardActivity) getActivity()).loadReceiptData(cctBackendFactory, getActivity(), this.interactive);
        }
    }

    /**
     * The end icon of a number field: opens the contact picker, whose number onActivityResult puts
     * in the field (request code 5). Without READ_CONTACTS it asks for it, and the next tap picks.
     */
    final void pickContact() {
        // Request code 5 is used for both the permission request and the picker. onActivityResult
        // acts only on that code.
        if (androidx.core.content.ContextCompat.checkSelfPermission(requireContext(), "android.permission.READ_CONTACTS")
                != android.content.pm.PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{"android.permission.READ_CONTACTS"}, 5);
            return;
        }
        // ContactsActivity is started with a fixed category name and id as extras. Its reply
        // carries the number under "phone_no".
        Intent intent = new Intent(getActivity(), ContactsActivity.class);
        intent.putExtra("category_name", "Select Contact");
        intent.putExtra("category_id", 108);
        startActivityForResult(intent, 5);
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // The result code is not checked, so any returned intent under request code 5 is used.
        // setText runs this fragment's TextWatcher, so a picked number is validated as if it were
        // typed. formType values with no branch, such as 102 and 603, write nothing.
        if (intent != null && i == 5) {
            String stringExtra = intent.getStringExtra("phone_no");
            if (this.formType == 103) {
                this.phoneField.setText(stringExtra);
                return;
            }
            if (this.formType == 200) {
                this.voucherField.setText(stringExtra);
                return;
            }
            if (this.formType == 301 || this.formType == 302) {
                this.titleConfirmField.setText(stringExtra);
                return;
            }
            if (this.formType == 101) {
                this.mobileField.setText(stringExtra);
                return;
            }
            if (this.formType == 104) {
                this.primaryField.setText(stringExtra);
                return;
            }
            if (this.formType == 106) {
                this.raastField.setText(stringExtra);
            }
        }
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // Any exception, such as a failed cast of the item, is printed and skipped, leaving
        // selectedPosition and selectedKey unchanged.
        try {
            KeyValueItem optionItem = (KeyValueItem) adapterView.getItemAtPosition(i);
            // Position 2 shows the IBAN input and hides the Raast one, and positions 0 and 1 do
            // the reverse. INVISIBLE keeps the hidden input's space in the layout.
            if (i == 2) {
                this.ibanLayout.setVisibility(View.VISIBLE);
                this.primaryLayout.setVisibility(View.INVISIBLE);
                // Switching to an empty input disables the button. A filled input keeps whatever
                // state onTextChanged last set, because this method never enables the button.
                if (this.ibanField.getText().toString().isEmpty()) {
                    getResources();
                    this.submitButton.setBackgroundColor(-2894893);
                    this.submitButton.setEnabled(false);
                    this.submitButton.setClickable(false);
                }
            } else if (i == 0 || i == 1) {
                this.ibanLayout.setVisibility(View.INVISIBLE);
                this.primaryLayout.setVisibility(View.VISIBLE);
                if (this.raastField.getText().toString().isEmpty()) {
                    getResources();
                    this.submitButton.setBackgroundColor(-2894893);
                    this.submitButton.setEnabled(false);
                    this.submitButton.setClickable(false);
                }
            }
            // Both are recorded only after the layout switch, so a failure above leaves the
            // previous selection in place.
            this.selectedPosition = i;
            this.selectedKey = optionItem.key;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Any edit in any watched field counts as user activity. The idle flag is cleared, the
        // static timer is stopped and the host's timer is started again. Other host activities are
        // left alone.
        if (getActivity() instanceof DashboardActivity) {
            DashboardActivity homeActivity = (DashboardActivity) getActivity();
            MainApplication.setIdle(false);
            DashboardActivity.stopIdleTimer();
            homeActivity.startIdleTimer();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view;
        // From here on, notifyActivity passes false to loadReceiptData.
        this.interactive = false;
        // formType selects the layout. The 200 and 600 branches test MainApplication.getCurrentMode()
        // instead and are reached only when formType matches none of the earlier cases. With no
        // match at all, the fragment returns no view.
        if (this.formType == 101) {
            // Form 101: a phone number and a text field. The number's layout end icon, the submit
            // button and the info button each get their own listener.
            view = layoutInflater.inflate(2131558561, viewGroup, false);
            this.mobileLabel = view.findViewById(R.id.mobileLabel);
            this.mobileField = view.findViewById(2131363500);
            this.mobileConfirmField = view.findViewById(R.id.mobileConfirmField);
            this.primaryLayout = view.findViewById(R.id.primaryLayout);
            this.mainLayout = view.findViewById(R.id.infoLayout);
            this.mobileField.addTextChangedListener(this);
            this.mobileConfirmField.addTextChangedListener(this);
            this.primaryLayout.setEndIconOnClickListener(new MobileFormEndIconListener(this));
            this.pickContactButton = view.findViewById(R.id.infoButton);
            this.submitButton = view.findViewById(R.id.proceedButton);
            getResources();
            // Every layout starts with the button disabled in the disabled color, and only
            // onTextChanged enables it.
            this.submitButton.setBackgroundColor(-2894893);
            this.submitButton.setEnabled(false);
            this.submitButton.setClickable(false);
            this.mobileLabel.setText(this.title);
            this.submitButton.setOnClickListener(new MobileFormSubmitListener(this));
            this.pickContactButton.setOnClickListener(new MobileFormButtonListener(this));
        } else if (this.formType == 102) {
            // Form 102: two text fields and no phone number. descField shows the description, and
            // no end-icon listener is set.
            view = layoutInflater.inflate(R.layout.fragment_input_form, viewGroup, false);
            this.idLabel = view.findViewById(R.id.idLabel);
            this.mainLayout = view.findViewById(R.id.infoLayout);
            this.secondaryLayout = view.findViewById(2131362600);
            this.secondaryField = view.findViewById(R.id.secondaryField);
            this.descField = view.findViewById(R.id.descField);
            this.accountNoField = view.findViewById(R.id.accountNoField);
            this.accountNoField.addTextChangedListener(this);
            this.secondaryField.addTextChangedListener(this);
            this.pickContactButton = view.findViewById(R.id.infoButton);
            this.descField.setText(this.description);
            this.submitButton = view.findViewById(R.id.proceedButton);
            getResources();
            this.submitButton.setBackgroundColor(-2894893);
            this.submitButton.setEnabled(false);
            this.submitButton.setClickable(false);
            this.submitButton.setOnClickListener(new AccountFormSubmitListener(this));
            this.idLabel.setText(this.title);
            this.pickContactButton.setOnClickListener(new AccountFormButtonListener(this));
        } else if (this.formType == 104) {
            // Form 104: a text field and a phone number. The phone layout's end icon gets a
            // listener, and descField shows the description.
            view = layoutInflater.inflate(R.layout.fragment_input_form_5, viewGroup, false);
            this.idLabel = view.findViewById(R.id.idLabel);
            this.mainLayout = view.findViewById(R.id.infoLayout);
            this.secondaryLayout = view.findViewById(2131362600);
            this.primaryField = view.findViewById(R.id.primaryField);
            this.descField = view.findViewById(R.id.descField);
            this.accountNoField = view.findViewById(R.id.accountNoField);
            this.accountNoField.addTextChangedListener(this);
            this.primaryField.addTextChangedListener(this);
            this.secondaryLayout.setEndIconOnClickListener(new AccountMobileFormEndIconListener(this));
            this.pickContactButton = view.findViewById(R.id.infoButton);
            this.descField.setText(this.description);
            this.submitButton = view.findViewById(R.id.proceedButton);
            getResources();
            this.submitButton.setBackgroundColor(-2894893);
            this.submitButton.setEnabled(false);
            this.submitButton.setClickable(false);
            // Puts the cursor at the end of whatever text the number field already holds.
            this.primaryField.setSelection(this.primaryField.length());
            this.submitButton.setOnClickListener(new AccountMobileFormSubmitListener(this));
            this.idLabel.setText(this.title);
            this.pickContactButton.setOnClickListener(new AccountMobileFormButtonListener(this));
        } else if (this.formType == 106) {
            // Form 106: the spinner offers two options through TransferTypeAdapter, "Raast ID"
            // with key "1" and "IBAN" with key "2".
            List<KeyValueItem> arrayList = new ArrayList<>();
            KeyValueItem optionItem = new KeyValueItem();
            KeyValueItem optionItem2 = new KeyValueItem();
            optionItem.value = "Raast ID";
            optionItem.key = "1";
            optionItem2.value = "IBAN";
            optionItem2.key = "2";
            arrayList.add(optionItem);
            arrayList.add(optionItem2);
            view = layoutInflater.inflate(2131558552, viewGroup, false);
            this.mainLayout = view.findViewById(2131362630);
            this.mobileLabel = view.findViewById(R.id.mobileLabel);
            this.primaryLayout = view.findViewById(R.id.primaryLayout);
            this.raastField = view.findViewById(R.id.raastField);
            this.aliasField = view.findViewById(R.id.aliasField);
            this.ibanField = view.findViewById(R.id.ibanField);
            this.ibanLayout = view.findViewById(R.id.ibanLayout);
            this.typeSpinner = view.findViewById(R.id.typeSpinner);
            this.mobileLabel.setText(this.title);
            this.pickContactButton = view.findViewById(R.id.infoButton);
            this.submitButton = view.findViewById(R.id.proceedButton);
            this.raastField.addTextChangedListener(this);
            this.ibanField.addTextChangedListener(this);
            this.aliasField.addTextChangedListener(this);
            getResources();
            this.submitButton.setBackgroundColor(-2894893);
            this.submitButton.setEnabled(false);
            this.submitButton.setClickable(false);
            this.primaryLayout.setEndIconOnClickListener(new RaastFormEndIconListener(this));
            TransferTypeAdapter optionAdapter = new TransferTypeAdapter(getActivity(), arrayList);
            this.typeSpinner.setAdapter(optionAdapter);
            this.typeSpinner.setOnItemSelectedListener(this);
            // Selects position 1 at start. onItemSelected treats it like any other selection and
            // shows the Raast input.
            this.typeSpinner.setSelection(1);
            this.pickContactButton.setOnClickListener(new RaastFormButtonListener(this));
            this.submitButton.setOnClickListener(new RaastFormSubmitListener(this));
        } else if (this.formType == 103) {
            // Form 103: account text, phone and CNIC. All three fields share this watcher, and any
            // edit rechecks all of them together.
            view = layoutInflater.inflate(R.layout.fragment_input_form_3, viewGroup, false);
            this.accountLabel = view.findViewById(R.id.accountLabel);
            this.mainLayout = view.findViewById(R.id.infoLayout);
            this.accountField = view.findViewById(R.id.accountField);
            this.cnicField = view.findViewById(2131363487);
            this.cnicLayout = view.findViewById(2131362627);
            this.phoneLayout = view.findViewById(2131362634);
            this.phoneField = view.findViewById(2131363499);
            this.phoneField.addTextChangedListener(this);
            this.cnicField.addTextChangedListener(this);
            this.phoneLayout.setEndIconOnClickListener(new CnicFormEndIconListener(this));
            this.accountField.addTextChangedListener(this);
            this.pickContactButton = view.findViewById(R.id.infoButton);
            this.submitButton = view.findViewById(R.id.proceedButton);
            getResources();
            this.submitButton.setBackgroundColor(-2894893);
            this.submitButton.setEnabled(false);
            this.submitButton.setClickable(false);
            this.submitButton.setOnClickListener(new CnicFormSubmitListener(this));
            this.accountLabel.setText(this.title);
            this.pickContactButton.setOnClickListener(new CnicFormButtonListener(this));
        } else if (this.formType == 301 || this.formType == 302) {
            // Forms 301 and 302 share one layout, and noteField shows the description.
            view = layoutInflater.inflate(R.layout.fragment_input_form_4, viewGroup, false);
            this.titleField = view.findViewById(2131363492);
            this.titleConfirmField = view.findViewById(R.id.titleConfirmField);
            this.titleLabel = view.findViewById(R.id.titleLabel);
            this.noteLayout = view.findViewById(R.id.noteLayout);
            this.mainLayout = view.findViewById(R.id.infoLayout);
            this.noteField = view.findViewById(R.id.noteField);
            this.titleConfirmField.addTextChangedListener(this);
            this.titleField.addTextChangedListener(this);
            this.noteField.setText(this.description);
            this.noteLayout.setEndIconOnClickListener(new TitleFormEndIconListener(this));
            this.submitButton = view.findViewById(R.id.proceedButton);
            getResources();
            this.submitButton.setBackgroundColor(-2894893);
            this.submitButton.setEnabled(false);
            this.submitButton.setClickable(false);
            this.submitButton.setOnClickListener(new TitleFormSubmitListener(this));
            this.pickContactButton = view.findViewById(R.id.infoButton);
            this.titleLabel.setText(this.title);
            this.pickContactButton.setOnClickListener(new TitleFormButtonListener(this));
        } else if (MainApplication.getCurrentMode() == 200) {
            // Reached only when formType matched none of the cases above. The voucher layout shows
            // the title and the description in display fields.
            view = layoutInflater.inflate(R.layout.fragment_input_form_2, viewGroup, false);
            this.cnicLabel = view.findViewById(R.id.cnicLabel);
            this.codeField = view.findViewById(2131363485);
            this.mainLayout = view.findViewById(R.id.infoLayout);
            this.extraLayout = view.findViewById(R.id.extraLayout);
            this.descriptionDisplayField = view.findViewById(R.id.descriptionDisplayField);
            this.titleDisplayField = view.findViewById(R.id.titleDisplayField);
            this.voucherField = view.findViewById(R.id.voucherField);
            this.codeField.addTextChangedListener(this);
            this.voucherField.addTextChangedListener(this);
            this.submitButton = view.findViewById(R.id.proceedButton);
            getResources();
            this.submitButton.setBackgroundColor(-2894893);
            this.submitButton.setEnabled(false);
            this.submitButton.setClickable(false);
            this.cnicLabel.setText(this.title);
            this.pickContactButton = view.findViewById(R.id.infoButton);
            this.descriptionDisplayField.setText(this.description);
            this.titleDisplayField.setText(this.title);
            this.submitButton.setOnClickListener(new VoucherFormSubmitListener(this));
            this.pickContactButton.setOnClickListener(new VoucherFormButtonListener(this));
        } else if (MainApplication.getCurrentMode() == 600) {
            // Inside mode 600, formType 603 gets the single-name layout and any other value gets
            // the two-field layout.
            if (this.formType == 603) {
                view = layoutInflater.inflate(2131558551, viewGroup, false);
                this.nameField = view.findViewById(2131363496);
                this.pickContactButton = view.findViewById(R.id.infoButton);
                this.mainLayout = view.findViewById(R.id.infoLayout);
                this.hintField = view.findViewById(R.id.hintField);
                this.headerText = view.findViewById(R.id.headerText);
                this.headerText.setText(this.title);
                this.hintField.setText(this.description);
                this.nameField.addTextChangedListener(this);
                this.pickContactButton.setOnClickListener(new NameFormButtonListener(this));
                this.submitButton = view.findViewById(R.id.proceedButton);
                getResources();
                this.submitButton.setBackgroundColor(-2894893);
                this.submitButton.setEnabled(false);
                this.submitButton.setClickable(false);
                this.submitButton.setOnClickListener(new NameFormSubmitListener(this));
            } else {
                view = layoutInflater.inflate(2131558550, viewGroup, false);
                this.emailField = view.findViewById(R.id.emailField);
                this.emailConfirmField = view.findViewById(R.id.emailConfirmField);
                this.hintField = view.findViewById(R.id.hintField);
                this.headerText = view.findViewById(R.id.headerText);
                this.mainLayout = view.findViewById(R.id.infoLayout);
                this.pickContactButton = view.findViewById(R.id.infoButton);
                this.headerText.setText(this.title);
                this.hintField.setText(this.description);
                this.emailField.addTextChangedListener(this);
                this.emailConfirmField.addTextChangedListener(this);
                this.pickContactButton.setOnClickListener(new EmailFormButtonListener(this));
                this.submitButton = view.findViewById(R.id.proceedButton);
                getResources();
                this.submitButton.setBackgroundColor(-2894893);
                this.submitButton.setEnabled(false);
                this.submitButton.setClickable(false);
                this.submitButton.setOnClickListener(new EmailFormSubmitListener(this));
            }
        } else {
            // With no matching form, the fragment returns no view and no field is bound, so
            // onTextChanged has nothing to check.
            view = null;
        }
        return view;
    }

    // Rethrows the given throwable unchanged, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast makes the throwable pass as type T, so the compiler requires no
        // throws clause. The method always throws, and its RuntimeException return type lets
        // callers write throw rethrow(e) to end the branch.
        throw (T) thrown;
    }
}
