/*
 * Shows a signup form that always has a phone number. Optionally it also has an email text, a
 * spinner choice and two date inputs. Its fields come from one of three constructors or, after
 * recreation, from the Bundle that onSaveInstanceState writes. onViewCreated finds the views,
 * loads spinner items and prefilled values through reflective methods cached in
 * ReflectionSupport.methodCache, and attaches listeners. Text, spinner and date callbacks
 * (including SignupDateListener) set boolean validity flags. updateSubmitState enables submit only
 * when every flag needed in the current mode is true, and disableSubmit greys it out.
 * Package-private fields are read and written by the helper listeners and by SignupSubmitTask.
 */
package o;

import core.ReflectionSupport;
import app.MainApplication;
import app.SpinnerItemAdapter;
import o.AppPreferences;
import androidx.fragment.app.Fragment;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textfield.TextInputEditText;
import pk.ixrorix.com.R;

/**
 * The fragment itself is the TextWatcher for both the phone and the email inputs, so onTextChanged
 * has to work out which input fired.
 */
public final class SignupFormFragment extends Fragment implements TextWatcher, AdapterView.OnItemSelectedListener {
    private TextInputEditText emailInput;
    private Spinner countrySpinner;
    private SpinnerItemAdapter codeAdapter;

    private TextInputLayout emailLayout;
    /**
     * Validity flags, all starting false; updateSubmitState requires all of them together with
     * formValid, which tracks the phone input.
     */
    private Boolean spinnerSelected = false;
    private Boolean emailValid = false;
    String emailText;
    Boolean hasEmailField = false;
    private View optionalView;


    TextInputEditText phoneInput;
    private TextInputLayout phoneLayout;
    private Button submitButton;
    private ImageButton backButton;
    private boolean formValid = false;
    private TextView titleView;
    TextInputLayout mainLayout;

    String baseUrl;
    String title;
    long count;
    String region;
    Activity activity;
    String label;
    String code;
    String selectedCode;
    Boolean prefillPhone = false;
    String id = null;
    Calendar calendar;
    DatePickerDialog.OnDateSetListener dateListener;
    Boolean dobValid = false;
    TextInputEditText dobInput;
    TextInputEditText expiryInput;
    Boolean expiryValid = false;
    String expiryIso;
    String dobIso;
    /**
     * Read by SignupDateListener to decide whether a picked date goes to the date-of-birth fields
     * or the expiry fields.
     */
    boolean pickingDob;
    private String phone;
    @Override
    public final void afterTextChanged(Editable charSequence) {
        String startWith = " ";
        String startW = "\n";
        if ((charSequence.toString().length() > 0
                && charSequence.toString().startsWith(startWith))
                || charSequence.toString().startsWith(startW)) {
            charSequence.clear();
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    /** Used by the fragment manager when recreating; fields are restored in onCreate. */
    public SignupFormFragment() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // onSaveInstanceState always writes "hasEmailField", so its presence marks a saved state;
        // activity is not saved and is taken from getActivity, while calendar and the validity
        // flags are not restored and start over.
        if (bundle != null && bundle.containsKey("hasEmailField")) {
            this.activity = getActivity();
            this.title = bundle.getString("title");
            this.baseUrl = bundle.getString("baseUrl");
            this.count = bundle.getLong("count");
            this.region = bundle.getString("region");
            this.label = bundle.getString("label");
            this.code = bundle.getString("code");
            this.phone = bundle.getString("phone");
            this.id = bundle.getString("id");
            this.dobIso = bundle.getString("dobIso");
            this.expiryIso = bundle.getString("expiryIso");
            this.selectedCode = bundle.getString("selectedCode");
            this.emailText = bundle.getString("emailText");
            this.hasEmailField = bundle.getBoolean("hasEmailField");
            this.prefillPhone = bundle.getBoolean("prefillPhone");
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("title", this.title);
        outState.putString("baseUrl", this.baseUrl);
        outState.putLong("count", this.count);
        outState.putString("region", this.region);
        outState.putString("label", this.label);
        outState.putString("code", this.code);
        outState.putString("phone", this.phone);
        outState.putString("id", this.id);
        outState.putString("dobIso", this.dobIso);
        outState.putString("expiryIso", this.expiryIso);
        outState.putString("selectedCode", this.selectedCode);
        outState.putString("emailText", this.emailText);
        // putBoolean needs a primitive, and Boolean.TRUE.equals turns a null Boolean into false
        // instead of throwing on unboxing.
        outState.putBoolean("hasEmailField", Boolean.TRUE.equals(this.hasEmailField));
        outState.putBoolean("prefillPhone", Boolean.TRUE.equals(this.prefillPhone));
    }

    /**
     * Phone-only form: hasEmailField and prefillPhone keep their false defaults, and label, code
     * and id stay null.
     */
    public SignupFormFragment(Activity activity, String baseUrl, String register_error_back, String region, long count) {
        title = register_error_back;
        this.baseUrl = baseUrl;
        this.count = count;
        this.region = region;
        this.activity = activity;
    }

    /**
     * The second argument is stored as baseUrl, the third as title, the fourth as region and the
     * fifth as count; showEmail must be non-null because onViewCreated unboxes hasEmailField.
     */
    public SignupFormFragment(Activity activity, String username, String UID, String register_Artikel, long register2_Steuerinformation, String phoneCode, String mailPrenumber, Boolean showEmail, Boolean prefillPhone) {
        title = UID;
        baseUrl = username;
        count = register2_Steuerinformation;
        region = register_Artikel;
        this.activity = activity;
        label = phoneCode;
        hasEmailField = showEmail;
        code = mailPrenumber;
        this.prefillPhone = prefillPhone;
    }

    /**
     * Fills the form from a stored ScheduledPayment. Because id is set, onViewCreated takes its
     * edit path, prefills every input and marks all flags valid; count is parsed from
     * reserveField2 with Long.valueOf.
     */
    public SignupFormFragment(Activity activity, ScheduledPayment signupData, Boolean showEmail) {
        title = signupData.reserveField4;
        baseUrl = signupData.amount;
        count = Long.valueOf(signupData.reserveField2).longValue();
        region = signupData.reserveField6;
        this.activity = activity;
        phone = signupData.reserveField1;
        label = signupData.reserveField5;
        code = signupData.reserveField3;
        id = signupData.id;
        dobIso = signupData.startDate;
        expiryIso = signupData.expiryDate;
        selectedCode = signupData.frequency;
        emailText = signupData.scheduleName;
        hasEmailField = showEmail;
        prefillPhone = Boolean.valueOf(signupData.reserveField7);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int res = R.layout.widget_stepwise_storefr;
        View rootView = layoutInflater
                .inflate(res, viewGroup, false);
        titleView = rootView
                .findViewById(R.id.framelayout_monthcal_imagebutton_next);
        titleView.setText(title);
        return rootView;
    }

    @Override
    public final void onViewCreated(View inflate, Bundle bundle) {
        // The whole setup runs in one try, so a checked Throwable from any reflective call below
        // leaves through sneakyThrow.
        try {

        super.onViewCreated(inflate, bundle);
        backButton = inflate.findViewById(R.id.constraintLayout9);
        optionalView = inflate.findViewById(R.id.optLayout);
        phoneInput = inflate.findViewById(R.id.phone);
        phoneLayout = inflate.findViewById(R.id.mainLayout);
        submitButton = inflate.findViewById(R.id.btnSubmit);
        titleView = inflate.findViewById(R.id.framelayout_monthcal_imagebutton_next);
        mainLayout = inflate.findViewById(R.id.mainLayout);
        // The calendar is shared with SignupDateListener, which overwrites its date fields each
        // time a date is picked; it starts at the current time.
        calendar = Calendar.getInstance();
        dateListener = new SignupDateListener(this);
        // The date, spinner and email inputs are looked up
        // and wired only in this branch.
        if (hasEmailField) {
            // An empty list is passed with the activity to the reflective method; that method's
            // return value, not this list, becomes the spinner items.
            List<FrequencyItem> list = new ArrayList<FrequencyItem>();
            optionalView.setVisibility(View.VISIBLE);
            dobInput = inflate.findViewById(R.id.dob);
            expiryInput = inflate.findViewById(R.id.expiryDate);
            countrySpinner = inflate.findViewById(R.id.spinnerRepeat);
            emailInput = inflate.findViewById(R.id.key);
            dobInput.setOnClickListener(new DobPickerClick(this));
            expiryInput.setOnClickListener(new ExpiryPickerClick(this));
            emailInput = inflate.findViewById(R.id.key);
            emailLayout = inflate.findViewById(R.id.frequencyLayout);
            emailLayout.setVisibility(View.VISIBLE);
            emailInput.addTextChangedListener(this);
            // the spinner items are loaded through a reflectively resolved method, cached by key
            List spinnerItems;
            // The catch unwraps the cause so the callee's own exception propagates rather than the
            // reflection wrapper. The outer sneakyThrow lets a checked Throwable be rethrown here. The
            // same pattern repeats in each reflective call below.
            try {
                Object[] args = {activity, list};
                Object method = ReflectionSupport.methodCache.get(995966854);
                if (method == null) {
                    method = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                            Color.argb(0, 0, 0, 0) + 31, ExpandableListView.getPackedPositionType(0L) + 86))
                            .getMethod("getDrawableState", Context.class, List.class);
                    // Caching under a fixed key means the class and method are resolved only on
                    // the first call; later views reuse the stored Method.
                    ReflectionSupport.methodCache.put(995966854, method);
                }
                spinnerItems = (List) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The returned list is cast to ArrayList, so the reflective method must return one or
            // this throws ClassCastException.
            codeAdapter = new SpinnerItemAdapter(activity, (ArrayList) spinnerItems);
            countrySpinner.setAdapter(codeAdapter);
            countrySpinner.setOnItemSelectedListener(this);
            // In prefill mode the phone layout is hidden and counted as valid at once, and its
            // text comes from the "prefMobile" preference, with an empty string when that
            // preference is missing.
            if (prefillPhone) {
                mainLayout.setVisibility(View.GONE);
                formValid = true;
                TextInputEditText editText = phoneInput;
                MainApplication appSettings = MainApplication.getInstance();
                AppPreferences preferenceHelper;
                try {
                    Object[] args = {appSettings};
                    Object method = ReflectionSupport.methodCache.get(1458385675);
                    if (method == null) {
                        method = ((Class) ReflectionSupport.resolveClass((char) (-1 - ImageFormat.getBitsPerPixel(0)),
                                31 - (ViewConfiguration.getKeyRepeatDelay() >> 16), Drawable.resolveOpacity(0, 0) + 86))
                                .getMethod("getDrawableState", Context.class);
                        ReflectionSupport.methodCache.put(1458385675, method);
                    }
                    preferenceHelper = (AppPreferences) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // This runs before the phone TextWatcher is attached, so filling the text does not
                // trigger phone validation.
                editText.setText(preferenceHelper.preferences.getString("prefMobile", ""));
            }
        } else {
            optionalView.setVisibility(View.GONE);
        }
        // A non-null id marks an edit of existing data: stored values are put back into the inputs
        // and every flag is forced true.
        if (id != null) {
            if (hasEmailField) {
            emailInput.setText(emailText);
            CharSequence expiryDisplay;
            try {
                Object[] args = {expiryIso};
                Object method = ReflectionSupport.methodCache.get(1248559762);
                if (method == null) {
                    method = ((Class) ReflectionSupport.resolveClass((char) ExpandableListView.getPackedPositionType(0L),
                            (Process.myPid() >> 22) + 31, 86 - Color.red(0)))
                            .getMethod("setIconSize", String.class);
                    ReflectionSupport.methodCache.put(1248559762, method);
                }
                expiryDisplay = (CharSequence) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The expiry input shows whatever the reflective call returns for the stored ISO
            // string.
            expiryInput.setText(expiryDisplay);
            CharSequence dobDisplay;
            try {
                Object[] args = {dobIso};
                // Uses the same cache key as the expiry lookup above, so the method stored there
                // is normally reused here.
                Object method = ReflectionSupport.methodCache.get(1248559762);
                if (method == null) {
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    method = ((Class) ReflectionSupport.resolveClass(
                            (char) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                            View.MeasureSpec.getMode(0) + 31, Gravity.getAbsoluteGravity(0, 0) + 86))
                            .getMethod("setIconSize", String.class);
                    ReflectionSupport.methodCache.put(1248559762, method);
                }
                dobDisplay = (CharSequence) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            dobInput.setText(dobDisplay);
            // The shown date text is read back and converted by a second reflective method, and
            // the result replaces dobIso, so the stored value is whatever that conversion returns.
            String dobText = dobInput.getText().toString();
            String convertedDob;
            try {
                Object[] args = {dobText};
                Object method = ReflectionSupport.methodCache.get(-82901171);
                if (method == null) {
                    char first = (char) TextUtils.indexOf("", "", 0, 0);
                    float complex = TypedValue.complexToFloat(0);
                    method = ((Class) ReflectionSupport.resolveClass(first,
                            (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1) + 31,
                            86 - KeyEvent.normalizeMetaState(0))).getMethod("indexOfChild", String.class);
                    ReflectionSupport.methodCache.put(-82901171, method);
                }
                convertedDob = (String) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            dobIso = convertedDob;
            // The same round trip for expiry: the shown text is converted back and the result
            // replaces expiryIso.
            String expiryText = expiryInput.getText().toString();
            String convertedExpiry;
            try {
                Object[] args = {expiryText};
                Object method = ReflectionSupport.methodCache.get(-82901171);
                if (method == null) {
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    method = ((Class) ReflectionSupport.resolveClass(
                            (char) (1 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)),
                            TextUtils.getOffsetBefore("", 0) + 31,
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 86))
                            .getMethod("indexOfChild", String.class);
                    ReflectionSupport.methodCache.put(-82901171, method);
                }
                convertedExpiry = (String) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            expiryIso = convertedExpiry;
            }
            // Set before the phone watcher is added, so the restored number is not validated;
            // formValid is forced true below instead.
            phoneInput.setText(phone);

            if (hasEmailField) {
            try {
                // The spinner and the saved selectedCode go to a reflective method whose return
                // value is not used.
                Object[] args = {countrySpinner, selectedCode};
                Object method = ReflectionSupport.methodCache.get(-171280540);
                if (method == null) {
                    method = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getLongPressTimeout() >> 16),
                            30 - MotionEvent.axisFromString(""), 86 - Drawable.resolveOpacity(0, 0)))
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
            }
            // Every flag is set true whatever the inputs contain, so updateSubmitState enables the
            // button in either mode.
            formValid = true;
            expiryValid = true;
            dobValid = true;
            spinnerSelected = true;
            emailValid = true;
            updateSubmitState();
        }
        // Runs on every path, including straight after updateSubmitState above, so the button
        // always starts disabled until a later text, spinner or date callback enables it again.
        disableSubmit();
        // The phone watcher is attached last, so none of the setText calls above trigger
        // validation.
        phoneInput.addTextChangedListener(this);
        submitButton.setOnClickListener(new SignupSubmitClickListener(this));
        backButton.setOnClickListener(new SignupBackClickListener(this));
        mainLayout.setEndIconOnClickListener(new SignupContactClickListener(this));
        } catch (Throwable thrown) {
            // Checked throwables leave unwrapped, without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        try {
        // the hash of the changed text tells which input fired
        if (phoneInput.getText().hashCode() == charSequence.hashCode()) {
            // An empty phone clears any error and disables submit without running the pattern.
            phone = phoneInput.getText().toString();
            if (phone.isEmpty()) {
                formValid = false;
                disableSubmit();
                phoneLayout.setErrorEnabled(false);
                return;
            }
            String phoneNumber = phone;
            // Requires a 0, then a 3, then two more digits and then seven digits, which is exactly
            // 11 digits; 13 digits, or 11 digits starting "04", fail.
            Pattern pattern = Pattern.compile("^(0)((3[0-9][0-9]))(\\d{7})$");
            Matcher matcher = pattern.matcher(phoneNumber);
            if (matcher.matches()) {
                formValid = true;
                updateSubmitState();
                return;
            }
            formValid = false;
            disableSubmit();
            // An error is shown only when a failing number is exactly 11 characters long; shorter
            // or longer text just hides the error while the user is still typing.
            if (phone.length() == 11) {
                CharSequence errorText;
                try {
                    // The integer is passed unchanged to the reflective method, and its
                    // CharSequence result becomes the error text.
                    Object[] args = {2131951796};
                    Object method = ReflectionSupport.methodCache.get(1902832224);
                    if (method == null) {
                        char first = (char) Gravity.getAbsoluteGravity(0, 0);
                        int second = 31 - (Process.myTid() >> 22);
                        float complex = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionSupport.resolveClass(first, second,
                                86 - (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1)))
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
                phoneLayout.setError(errorText);
            } else {
                phoneLayout.setErrorEnabled(false);
            }
        } else if (hasEmailField && emailInput.getText().hashCode() == charSequence.hashCode()) {
            emailText = emailInput.getText().toString();
            if (emailText.isEmpty()) {
                disableSubmit();
                emailValid = false;
                return;
            }
            emailValid = true;
            updateSubmitState();
        }
        } catch (Throwable thrown) {
            // Checked throwables leave unwrapped, without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        try {
            // The adapter item must be a FrequencyItem; any exception, such as a failed cast, is
            // printed and leaves spinnerSelected and selectedCode unchanged.
            selectedCode = ((FrequencyItem) adapterView.getItemAtPosition(i)).frequency;
            spinnerSelected = true;
            updateSubmitState();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    /**
     * Changes only the button; the flags stay as they are, so a later updateSubmitState can enable
     * the button again.
     */
    final void disableSubmit() {
        submitButton.setBackgroundColor(getResources().getColor(android.R.color.darker_gray));
        submitButton.setEnabled(false);
        submitButton.setClickable(false);
    }

    /**
     * Only ever enables the button. In phone-only mode only formValid counts; otherwise all five
     * flags must be true, and disabling is left to disableSubmit.
     */
    final void updateSubmitState() {
        if (!hasEmailField) {
            if (formValid) {
                submitButton.setBackgroundColor(getResources().getColor(android.R.color.black));
                submitButton.setEnabled(true);
                submitButton.setClickable(true);
            }
        } else if (expiryValid && dobValid && spinnerSelected && emailValid && formValid) {
            submitButton.setBackgroundColor(getResources().getColor(android.R.color.black));
            submitButton.setEnabled(true);
            submitButton.setClickable(true);
        }
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // For request code 5 the phone is filled from the "phone_no" extra; the watcher is
        // attached by then, so the new text is validated by onTextChanged.
        if (intent != null) {
            if (i == 5) {
                phoneInput.setText(intent.getStringExtra("phone_no"));
            }
        }
    }



    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the throwable leaves unchanged, and the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
