/*
 * Runs the login screen, which takes a mobile number and a four-character MPIN and enables the
 * login button only when both pass its checks. Login has two stages: userLogin sends the number,
 * device identifier and a signature, and the response's flow value either opens another screen,
 * shows an error, starts the MPIN reset, or, for flow "0", sends mpinLogin. Preferences, request
 * fields, signatures and the API service all come from methods resolved reflectively and kept in
 * the shared ReflectionSupport.methodCache, so each key costs one lookup per process. The saved
 * mobile number and the biometric flag stored in preferences decide whether the number field is
 * locked, whether a biometric prompt is offered, and whether the PIN sent comes from typing or
 * from a decoded stored key. loadViews must run before any text change is handled, because
 * onTextChanged reads savedMobile and the view fields it assigns.
 */
package app;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import core.ReflectionSupport;
import o.AppPreferences;
import app.MainApplication;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.fingerprint.FingerprintManager;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.AndroidCharacter;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import o.ResponseMeta;
import o.getNotification;
import pk.ixrorix.com.R;
import pk.ixrorix.com.ui.common.BaseActivity;
import o.AndroidExecutorsUIThreadExecutor;
import o.AppOpPermissionCheck;
import o.CnicEntryActivity;
import o.LoginSubmitCallback;
import o.MobileRequest;
import o.OtpVerificationActivity;
import shared.AppAlertDialog;
import o.GifImageView;
import o.SchedulerProvider;
import o.SubscribeOnSource;
import o.TaskScheduler;
import o.CompositeDisposable;

/**
 * The activity is its own TextWatcher for both input fields, so onTextChanged has to work out
 * which field changed by comparing each field's text with the sequence it is given.
 */
public class LoginActivity extends BaseActivity implements TextWatcher {
    /**
     * Read from the "prefFcmToken" preference during the second login stage, and sent and signed
     * only when the public key string is non-empty.
     */
    String fcmToken;
    /**
     * Starts empty and is filled only in onCreate, and only when the session has no device id yet;
     * the value is then handed to MainApplication.setDeviceId.
     */
    private String deviceId = "";
    private Button loginButton;
    public TextInputEditText mobileInput;
    private TextInputLayout inputLayout;
    private TextInputEditText mpinInput;
    /**
     * Set from the first-stage response, and passed to CnicEntryActivity when the MPIN reset path
     * succeeds.
     */
    private String requestId;
    private TextView forgotMpinView;
    /**
     * Refreshed from the number field whenever onTextChanged matches that field, and from the
     * reset path of the response handler; it is also handed to BiometricOptionsDialog.
     */
    public String mobileNumber;
    /**
     * Refreshed from the MPIN field on every text change, and overwritten by submitLogin when a
     * loginWithMpin value is supplied; updateLoginButton enables the button only when this is
     * non-null.
     */
    public String mpin;
    /**
     * Static, so one dialog reference is shared by every instance of this activity;
     * showErrorDialog replaces it, and onDestroy clears it only when it belongs to the activity
     * being destroyed.
     */
    private static AppAlertDialog errorDialog;

    /**
     * Assigned only on API level M and above; offerBiometricSetup reads it only on levels above M,
     * so it is set by the time it is used.
     */
    private FingerprintManager fingerprintManager;
    private BiometricPrompt biometricPrompt;
    /**
     * Compat checker used by offerBiometricSetup, on levels below Q, to test whether fingerprint
     * hardware is present.
     */
    private FingerprintManagerCompat fingerprintChecker;
    private BiometricPrompt.PromptInfo promptInfo;
    private Executor executor;
    private ImageView fingerprintIcon;

    /**
     * The PIN actually placed in the second-stage request: the typed mpin, or the value decoded
     * from the stored "prefKey" during a biometric login.
     */
    String loginMpin = null;
    /**
     * Stays null until loadViews runs and is "" when no number is saved; a non-empty value lets
     * onTextChanged enable login as soon as the MPIN reaches four characters, skipping the pattern
     * check on the number.
     */
    private String savedMobile = null;
    /**
     * Becomes true when the number matches the mobile pattern, or on the saved-number shortcut;
     * becomes false when the number is empty or invalid. updateLoginButton enables the button only
     * while it is true.
     */
    private boolean mpinComplete = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            // Only when this activity is not the root of its task, a reflectively resolved static
            // method is called and returns an int; if that value exceeds 19 the activity finishes
            // without building its screen.
            if (!isTaskRoot()) {
                int launchCount;
                // Methods are resolved reflectively and cached by key.
                try {
                    // ReflectionSupport.methodCache is reached through the class, so it is shared by all
                    // instances. Each key is resolved once and then reused.
                    Object method = ReflectionSupport.methodCache.get(1476072015);
                    // On a cache miss the class is resolved from three values computed from
                    // platform calls, and its no-argument method is looked up; later calls skip
                    // this block and its arguments entirely.
                    if (method == null) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        method = ((Class<?>) ReflectionSupport.resolveClass((char) (Long.compare(threadTime, -1L) - 1),
                                31 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                86 - (ViewConfiguration.getTouchSlop() >> 8))).getMethod("dispatchDisplayHint");
                        ReflectionSupport.methodCache.put(1476072015, method);
                    }
                    // The method is invoked with a null target, so it has to be static; its boxed
                    // result is unboxed to int, and a null result would throw here.
                    launchCount = (Integer) ((Method) method).invoke(null);
                } catch (Throwable e) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException,
                    // so the cause is thrown instead when there is one; this surfaces the target's
                    // own exception, and the outer catch then rethrows it.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // finish() does not end this method, so the return skips the layout, listeners and
                // biometric check below.
                if (launchCount > 19) {
                    finish();
                    return;
                }
            }
            // The layout must be set before loadViews, because every findViewById there depends on
            // it.
            setContentView(R.layout.activity_login);

            // The device identifier is looked up only when the session has none, so it is resolved
            // once and reused while the application keeps it.
            if (MainApplication.getSessionDeviceId() == null) {
                try {
                    // From API level Q onward the ANDROID_ID setting is used, because ordinary
                    // apps can no longer read the IMEI or device id on those versions.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
                    } else {
                        TelephonyManager telephonyManager = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE));
                        // Below Q the telephony identifier is used only when the service exists
                        // and READ_PHONE_STATE is granted: getImei on O and above, getDeviceId
                        // before O. Otherwise it falls back to ANDROID_ID.
                        if (telephonyManager != null && AppOpPermissionCheck.checkPermission(this, android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                deviceId = telephonyManager.getImei();
                            } else {
                                deviceId = telephonyManager.getDeviceId();
                            }
                        else {
                            deviceId = Settings.Secure.getString(getContentResolver(),
                                    Settings.Secure.ANDROID_ID);
                        }
                    }
                    // The identifier is stored for the session before it is logged; submitLogin
                    // later reads it back through getSessionDeviceId instead of using this field.
                    MainApplication.setDeviceId(deviceId);
                    Log.d("DeviceID", deviceId);
                } catch (Exception ex) {
                    // Any failure is logged and swallowed, so the screen still opens and the
                    // session id stays as it was.
                    Log.e("SplashActivity", "Failed to get Device ID", ex);
                }
            }

            // The clipboard is emptied on every creation, so text copied earlier in another app
            // cannot be pasted into the fields.
            disableCopyPaste(this);
            // loadViews assigns loginButton and both input fields, so it must run before the
            // button setup and listener registration below.
            loadViews();

            // The button starts grey, disabled and unclickable; only updateLoginButton turns it
            // dark and enabled.
            loginButton.setBackgroundColor(0xffd3d3d3);
            loginButton.setEnabled(false);
            loginButton.setClickable(false);

            // The listeners are added after loadViews, so the fillMobileNumber calls made during
            // onCreate do not trigger onTextChanged. Later fills from onResume do trigger it.
            mobileInput.addTextChangedListener(this);
            mpinInput.addTextChangedListener(this);
            try
            {
                AppPreferences securePrefs;
                try {
                    // Key 1458385675 is shared by every AppPreferences lookup in this class.
                    // Whichever call site runs first resolves and stores the method. All later
                    // ones take it from the cache and never evaluate their own loadClass
                    // arguments.
                    Object method = ReflectionSupport.methodCache.get(1458385675);
                    if (method == null) {
                        char keyChar = (char) Color.alpha(0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class<?>) ReflectionSupport.resolveClass(keyChar,
                                32 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                86 - View.MeasureSpec.getSize(0))).getMethod("getDrawableState", Context.class);
                        ReflectionSupport.methodCache.put(1458385675, method);
                    }
                    // The method is static and takes the activity as its Context; the
                    // AppPreferences it returns exposes the preferences used throughout this
                    // class.
                    securePrefs = (AppPreferences) ((Method) method).invoke(null, new Object[]{this});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // A missing biometric flag counts as false. In that case biometric setup is
                // offered with isCalledFrom false, so no dialog appears when nothing is enrolled.
                // When the flag is already true, nothing is offered at startup.
                if(!securePrefs.preferences.getBoolean("prefKeyBiometricCheck",false))
                {
                    offerBiometricSetup(false);
                }

            } catch (GeneralSecurityException e)
            {
                // Security and IO exceptions from offerBiometricSetup are printed and ignored, so
                // the screen stays usable with MPIN login.
                e.printStackTrace();
            } catch (IOException e)
            {
                e.printStackTrace();
            }
        } catch (Throwable t) {
            // rethrow returns nothing; writing throw here lets the compiler see that the method
            // ends.
            throw rethrow(t);
        }
    }

    /**
     * Only ever enables the button and never disables it; callers grey the button out themselves
     * when the input becomes invalid.
     */
    private void updateLoginButton() {
        // Both conditions are needed: mpinComplete says the number side passed, and a non-null
        // mpin means onTextChanged has read the MPIN field at least once.
        if (mpinComplete && mpin != null) {
            loginButton.setBackgroundColor(0xff232323);
            loginButton.setEnabled(true);
            loginButton.setClickable(true);
        }
    }

    /**
     * Called from onCreate and again from every onResume, so on first launch it runs twice. Each
     * run re-finds the views, re-attaches the click listeners and refills the number field from
     * preferences and the intent.
     */
    private void loadViews() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Below API level M the field is left as it was and stays null.
                fingerprintManager = (FingerprintManager) getSystemService(Context.FINGERPRINT_SERVICE);
            }
            fingerprintChecker = FingerprintManagerCompat.from(this);

            mobileInput = findViewById(R.id.etxtMobile);
            inputLayout = findViewById(R.id.inputLayout);
            loginButton = findViewById(R.id.btnLogin);
            mpinInput = findViewById(R.id.etxtMpin);
            forgotMpinView = findViewById(R.id.txtForgotMpin);
            // A number passed by the launching screen under "phoneNumber"; it is applied after the
            // saved number, so it takes precedence when both exist.
            final String regPhone = getIntent().getStringExtra("phoneNumber");
            fingerprintIcon = findViewById(R.id.fingerprintIcon);
            // Adds the underline flag while keeping the paint flags already set, so the "forgot
            // MPIN" text appears as a link.
            forgotMpinView.setPaintFlags(forgotMpinView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

            AppPreferences securePrefs;
            try {
                Object method = ReflectionSupport.methodCache.get(1458385675);
                if (method == null) {
                    char keyChar = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    method = ((Class<?>) ReflectionSupport.resolveClass(keyChar,
                            Long.compare(cpuTime, 0L) + 30,
                            ExpandableListView.getPackedPositionGroup(0L) + 86))
                            .getMethod("getDrawableState", Context.class);
                    ReflectionSupport.methodCache.put(1458385675, method);
                }
                securePrefs = (AppPreferences) ((Method) method).invoke(null, new Object[]{this});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Read into the field that onTextChanged checks for its saved-number shortcut; "" when
            // nothing is saved.
            savedMobile = securePrefs.preferences.getString("prefMobile", "");

            // Both method references route through the click-prevention check, which shares one
            // timestamp between the two handlers.
            forgotMpinView.setOnClickListener(this::handleClickforgetMpin);
            loginButton.setOnClickListener(this::handleSubmitLogin);
            // The fingerprint icon's clicks go to o.RefreshClickListener, which is built with this
            // activity.
            fingerprintIcon.setOnClickListener(new o.RefreshClickListener(this));

            AppPreferences mobilePrefs;
            try {
                Object method = ReflectionSupport.methodCache.get(1458385675);
                if (method == null) {
                    method = ((Class<?>) ReflectionSupport.resolveClass((char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                            TextUtils.indexOf("", '0', 0) + 32,
                            86 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                            .getMethod("getDrawableState", Context.class);
                    ReflectionSupport.methodCache.put(1458385675, method);
                }
                mobilePrefs = (AppPreferences) ((Method) method).invoke(null, new Object[]{this});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Reads the same "prefMobile" key again through a separate AppPreferences instance.
            String savedMobileNumber = mobilePrefs.preferences.getString("prefMobile", "");
            // Rejects a null value, the literal text "null" and an empty string. Only a real saved
            // number locks the field.
            if (null != savedMobileNumber && !savedMobileNumber.equals("null") && !savedMobileNumber.equalsIgnoreCase(""))
                fillMobileNumber(savedMobileNumber);

            // Applied after the saved number, so setText here overwrites it. For example, a saved
            // "03001111111" and an extra "03002222222" leave the field showing the second number.
            if (regPhone != null && !regPhone.equals("null") && !regPhone.equalsIgnoreCase("")) {
                fillMobileNumber(regPhone);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Puts the number into the field and then locks it against editing and focus; the user can no
     * longer change a number that came from preferences or the launching screen.
     */
    private void fillMobileNumber(String mobile) {
        mobileInput.setText(mobile);
        mobileInput.setEnabled(false);
        mobileInput.setFocusable(false);
        // The helper text is set to a single space rather than being cleared.
        inputLayout.setHelperText(" ");
        mobileInput.setBackgroundResource(R.drawable.custom_input);
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count,
                                  final int after) {
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int count, final int after) {
        try {
            // Re-read on every change, whichever field changed, so mpin always reflects the MPIN
            // field before the checks below.
            mpin = mpinInput.getText().toString();

            // With a saved number, a four-character MPIN enables login at once and returns,
            // skipping all number validation. This relies on loadViews having set savedMobile
            // first, otherwise isEmpty would be called on null.
            if (!savedMobile.isEmpty() && mpin.length() == 4) {
                mpinComplete = true;
                updateLoginButton();
                return;
            }

            if (mobileInput.getText().hashCode() == s.hashCode()) {

                mobileNumber = mobileInput.getText().toString();

                // An empty number turns the button back off and removes any error, so clearing the
                // field resets the form without an error message.
                if (mobileNumber.isEmpty()) {
                    mpinComplete = false;
                    loginButton.setBackgroundColor(0xffd3d3d3);
                    loginButton.setEnabled(false);
                    loginButton.setClickable(false);
                    inputLayout.setErrorEnabled(false);
                } else {
                    String num = mobileNumber;
                    // Accepts exactly eleven digits: a leading 0, then 3, then two digits, then
                    // seven digits. For example, "03001234567" matches; "04001234567" fails at its
                    // second digit; "0300123456" fails with only ten digits.
                    String pat = "^(0)((3[0-9][0-9]))(\\d{7})$";
                    if (!Pattern.compile(pat).matcher(num).matches()) {
                        // The error text is shown only for an eleven-character entry that fails
                        // the pattern; any other length is treated as still being typed, and the
                        // error is removed instead.
                        if (mobileNumber.length() == 11) {
                            CharSequence errorText;
                            try {
                                Object method = ReflectionSupport.methodCache.get(1902832224);
                                if (method == null) {
                                    char keyChar = (char) KeyEvent.normalizeMetaState(0);
                                    long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    long cpuTime = android.os.Process.getElapsedCpuTime();
                                    method = ((Class<?>) ReflectionSupport.resolveClass(keyChar,
                                            30 - Long.compare(childPosition, 0L),
                                            87 - Long.compare(cpuTime, 0L)))
                                            .getMethod("setSplashScreenMessageColor", int.class);
                                    ReflectionSupport.methodCache.put(1902832224, method);
                                }
                                // The reflective method takes the string resource id and returns
                                // the text used for the field's error.
                                errorText = (CharSequence) ((Method) method).invoke(null, new Object[]{R.string.invalid_mobile_numeber_msg});
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            inputLayout.setError(errorText);
                        } else {
                            inputLayout.setErrorEnabled(false);
                        }
                        // Any number that fails the pattern also switches the button off, even
                        // when the MPIN is four characters long.
                        mpinComplete = false;
                        loginButton.setBackgroundColor(0xffd3d3d3);
                        loginButton.setEnabled(false);
                        loginButton.setClickable(false);
                    } else {
                        // A matching number sets the flag, but the button is enabled only if the
                        // MPIN already has four characters; otherwise the MPIN branch enables it
                        // later.
                        mpinComplete = true;
                        if (mpin.length() == 4) {
                            updateLoginButton();
                        }
                    }
                }
            }
            // MPIN branch: any length other than four disables the button; exactly four enables it
            // only if the number side has already set mpinComplete.
            if (mpinInput.getText().hashCode() == s.hashCode()) {
                mpin = mpinInput.getText().toString();
                if (mpin.length() != 4) {
                    loginButton.setBackgroundColor(0xffd3d3d3);
                    loginButton.setEnabled(false);
                    loginButton.setClickable(false);
                } else {
                    if (mpinComplete) {
                        updateLoginButton();
                    }
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void afterTextChanged(final Editable s) {
    }

    /**
     * Sends a login only when the tapped view is the login button and at least 500 ms have passed
     * since the last accepted click. lastEventTime is shared with handleClickforgetMpin, so a tap
     * on either control blocks both for 500 ms.
     */
    public void handleSubmitLogin(View view) {
        // SINGLE CLICK PREVENTION
        long currentTime = SystemClock.elapsedRealtime();
        if (currentTime - lastEventTime < 500) return;
        lastEventTime = SystemClock.elapsedRealtime();
        if (view.getId() == R.id.btnLogin) {
            // A null status selects the normal login path in the response handler. isBioMetric
            // false makes the typed mpin the PIN that is sent, and a null loginWithMpin keeps the
            // current mpin.
            submitLogin(null, false, null);
        }
    }


    @Override
    public void onDestroy() {
        // The shared dialog is cleared only when isDialogOf links it to this activity, so
        // destroying one instance leaves a dialog shown by another instance alone.
        if (errorDialog != null && isDialogOf(errorDialog, this)) {
            if (errorDialog.isShowing()) {
                errorDialog.dismiss();
            }
            // Nulling the static field stops it from holding a dialog built on this destroyed
            // activity.
            errorDialog = null;
        }
        super.onDestroy();
    }

    /**
     * Used by every security and IO exception catch of the second login stage. It closes the
     * progress dialog before showing the error, so the two are never shown together.
     */
    private void showLoginSetupError() {
        BaseActivity.dismissProgressDialog();
        showErrorDialog("Error", "We are unable to connect you with Paywise app, please try again later", this);
    }

    @Override
    public
    void onResume() {
        super.onResume();
        // Re-runs the view setup, so a saved number, or an intent number that changed while the
        // activity was paused, is shown again on return.
        loadViews();

    }

    /**
     * Sends the first request with status "resetMPIN". The response handler then validates the
     * number and opens CnicEntryActivity instead of logging in.
     */
    public void handleClickforgetMpin(View view) {
        showProgressDialog(this);
        // SINGLE CLICK PREVENTION
        long currentTime = SystemClock.elapsedRealtime();
        if (currentTime - lastEventTime < 500) return;
        lastEventTime = SystemClock.elapsedRealtime();
        // The "resetMPIN" status makes the response handler validate the number and open
        // CnicEntryActivity on flow "0", rather than sending the MPIN login.
        submitLogin("resetMPIN", false, null);
    }

    @Override
    public void onBackPressed() {
        try {
            AppPreferences securePrefs;
            try {
                Object method = ReflectionSupport.methodCache.get(1458385675);
                if (method == null) {
                    method = ((Class<?>) ReflectionSupport.resolveClass((char) Gravity.getAbsoluteGravity(0, 0),
                            (KeyEvent.getMaxKeyCode() >> 16) + 31, TextUtils.getOffsetAfter("", 0) + 86))
                            .getMethod("getDrawableState", Context.class);
                    ReflectionSupport.methodCache.put(1458385675, method);
                }
                securePrefs = (AppPreferences) ((Method) method).invoke(null, new Object[]{this});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // This local shadows the savedMobile field and re-reads preferences, so back
            // navigation reflects the current stored value rather than what loadViews last saw.
            String savedMobile = securePrefs.preferences.getString("prefMobile", "");
            if (savedMobile.isEmpty()) {
                Intent intent = new Intent(this, OnboardingActivity.class);
                startActivity(intent);
                finish();
            } else {
                super.onBackPressed();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }


    /**
     * Stage one of login. It builds a MobileRequest, calls userLogin on a background scheduler and
     * handles the response on the scheduler returned by
     * GifImageView.setSplashScreenMessageColor(). The response's flow value picks what follows;
     * for flow "0" with a null status, the handler builds and sends the second-stage mpinLogin
     * request.
     */
    public final void submitLogin(String status, boolean isBioMetric, String loginWithMpin) {
        try {
            // The number is taken from the field at call time, not from the mobileNumber field;
            // the response handler captures this local.
            String mobileNumber = mobileInput.getText().toString();

            // A caller-supplied PIN replaces the typed one before any request is built; null keeps
            // the current mpin.
            if (loginWithMpin != null) {
                this.mpin = loginWithMpin;
            }
            // Shown before the request is built. onError and the flow "2", "3", "4", "5" and reset
            // branches dismiss it; the normal flow "0" login does not dismiss it in this class.
            showProgressDialog(this);

            MobileRequest mobileModel = new MobileRequest();
            String requestMobile;
            try {
                Object method = ReflectionSupport.methodCache.get(1721664117);
                if (method == null) {
                    method = ((Class<?>) ReflectionSupport.resolveClass((char) (Color.rgb(0, 0, 0) + 16777216),
                            TextUtils.indexOf("", "") + 21, TextUtils.indexOf("", "", 0) + 127))
                            .getMethod("getObbDir", String.class);
                    ReflectionSupport.methodCache.put(1721664117, method);
                }
                // The raw number passes through the String-to-String method cached under
                // 1721664117, and its result is what goes in the request.
                requestMobile = (String) ((Method) method).invoke(null, new Object[]{mobileNumber});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            mobileModel.mobileNumber = requestMobile;
            // The session identifier set in onCreate; it may be null if the lookup there failed.
            String uniqueId = MainApplication.getSessionDeviceId();
            String requestUniqueId;
            try {
                Object method = ReflectionSupport.methodCache.get(1721664117);
                if (method == null) {
                    method = ((Class<?>) ReflectionSupport.resolveClass((char) View.MeasureSpec.getSize(0),
                            69 - AndroidCharacter.getMirror('0'), TextUtils.getTrimmedLength("") + 127))
                            .getMethod("getObbDir", String.class);
                    ReflectionSupport.methodCache.put(1721664117, method);
                }
                // The identifier goes through the same cached method as the number, so both
                // request fields are handled in the same way.
                requestUniqueId = (String) ((Method) method).invoke(null, new Object[]{uniqueId});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            mobileModel.mobileUniqueIdentifier = requestUniqueId;
            // The signature is computed over the raw number and identifier, not over the values
            // placed in the request fields; the two parts are signed in that order.
            String[] signatureParts = {mobileNumber, MainApplication.getSessionDeviceId()};
            String requestSignature;
            try {
                Object method = ReflectionSupport.methodCache.get(-941101221);
                if (method == null) {
                    method = ((Class<?>) ReflectionSupport.resolveClass((char) (-1 - TextUtils.indexOf("", '0', 0)),
                            21 - Drawable.resolveOpacity(0, 0), 127 - TextUtils.getCapsMode("", 0, 0)))
                            .getMethod("dispatchDisplayHint", String[].class);
                    ReflectionSupport.methodCache.put(-941101221, method);
                }
                requestSignature = (String) ((Method) method).invoke(null, new Object[]{signatureParts});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            mobileModel.signature = requestSignature;
            // Subscriptions are added to the activity's disposables bag, so whoever clears that
            // bag also ends any request still in flight.
            CompositeDisposable requestBag = this.disposables;
            ApiService mobileNumberAPIService;
            try {
                // The service is reached in two steps: a static method taking a Context returns a
                // provider object, and a no-argument method on that provider returns the
                // ApiService. Each step is cached under its own key.
                Object providerMethod = ReflectionSupport.methodCache.get(1512912866);
                if (providerMethod == null) {
                    providerMethod = ((Class<?>) ReflectionSupport.resolveClass((char) TextUtils.indexOf("", ""),
                            48 - Gravity.getAbsoluteGravity(0, 0), View.MeasureSpec.getSize(0) + 20))
                            .getMethod("getObbDir", Context.class);
                    ReflectionSupport.methodCache.put(1512912866, providerMethod);
                }
                Object apiProvider = ((Method) providerMethod).invoke(null, new Object[]{this});
                Object serviceMethod = ReflectionSupport.methodCache.get(-1440637462);
                if (serviceMethod == null) {
                    serviceMethod = ((Class<?>) ReflectionSupport.resolveClass((char) View.getDefaultSize(0, 0),
                            47 - TextUtils.lastIndexOf("", '0'),
                            20 - (android.os.Process.getThreadPriority(0) + 20 >> 6))).getMethod("getObbDir");
                    ReflectionSupport.methodCache.put(-1440637462, serviceMethod);
                }
                // The second method is invoked on the provider instance rather than statically, so
                // the provider must be obtained first.
                mobileNumberAPIService = (ApiService) ((Method) serviceMethod).invoke(apiProvider);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            getNotification call = mobileNumberAPIService.userLogin(mobileModel);
            TaskScheduler scheduler = SchedulerProvider.background();
            // A null scheduler raises a NullPointerException with a message before anything is
            // subscribed; the outer catch rethrows it.
            if (scheduler == null) {
                throw new NullPointerException("scheduler is null");
            }

            // The disposable returned by subscribe is cast and stored in the bag.
            requestBag.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(call, scheduler).observeOn(GifImageView.setSplashScreenMessageColor())
                    .subscribe(new ApiResponseObserver(this) {
                        @Override
                        public final void onSuccess(Object response, String message) {
                            try {
                                RequestPayload mobileResponse = (RequestPayload) response;
                                // The ufone value and request id are stored before the flow is
                                // examined, so every branch below, including the reset path, can
                                // use them.
                                MainApplication.setUfone(mobileResponse.ufone);
                                requestId = mobileResponse.requestId;

                                // Flow "2" opens CnicInputActivity with sender "dormant", the
                                // number and the request id; the intent is handed to
                                // showDialogWithIntentAction together with the server's message.
                                if (mobileResponse.flow.equalsIgnoreCase("2")) {
                                    BaseActivity.dismissProgressDialog();
                                    Intent intent = new Intent(LoginActivity.this, CnicInputActivity.class);
                                    intent.putExtra("phoneNumber", mobileNumber);
                                    intent.putExtra("sender_activity", "dormant");
                                    intent.putExtra("requestId", mobileResponse.requestId);
                                    MainApplication.getErrorTitle();
                                    BaseActivity.showDialogWithIntentAction("Error", message, LoginActivity.this, intent);
                                } else if (mobileResponse.flow.equalsIgnoreCase("3")) {
                                    BaseActivity.dismissProgressDialog();
                                    Intent intent = new Intent(LoginActivity.this, CnicEntryActivity.class);
                                    MainApplication.setUfone(mobileResponse.ufone);
                                    intent.putExtra("phoneNumber", mobileNumber);
                                    intent.putExtra("requestId", mobileResponse.requestId);
                                    intent.putExtra("sender_activity", "blocked");
                                    MainApplication.getErrorTitle();
                                    BaseActivity.showDialogWithIntentAction("Error", message, LoginActivity.this, intent);
                                } else if (mobileResponse.flow.equalsIgnoreCase("5")) {
                                    BaseActivity.dismissProgressDialog();
                                    Intent intent = new Intent(LoginActivity.this, OtpVerificationActivity.class);
                                    MainApplication.setOtpTimeout(Integer.valueOf(mobileResponse.otpTimeout).intValue());
                                    MainApplication.setCustomerId(mobileResponse.customerId);
                                    intent.putExtra("phoneNumber", mobileNumber);
                                    intent.putExtra("ufoneSender", mobileResponse.ufoneSender);
                                    MainApplication.getErrorTitle();
                                    BaseActivity.showDialogWithIntentAction("Error", message, LoginActivity.this, intent);
                                }

                                // The reset path re-reads the number field when the response
                                // arrives and validates it again. An empty field reports
                                // "required"; a wrong length or a pattern mismatch reports
                                // "invalid". Only a valid number opens CnicEntryActivity and
                                // finishes this screen.
                                if (mobileResponse.flow.equalsIgnoreCase("0") && status != null && status.equalsIgnoreCase("resetMPIN")) {
                                    BaseActivity.dismissProgressDialog();
                                    LoginActivity.this.mobileNumber = mobileInput.getText().toString();

                                    if (mobileInput.getText().toString().isEmpty()) {
                                        inputLayout.setError("Mobile No. is required");

                                    } else if (mobileInput.getText().toString().length() == 11) {
                                        String num = LoginActivity.this.mobileNumber;
                                        String pat = "^(0)((3[0-9][0-9]))(\\d{7})$";
                                        if (Pattern.compile(pat).matcher(num).matches()) {
                                            Intent intent = new Intent(LoginActivity.this, CnicEntryActivity.class);
                                            intent.putExtra("phoneNumber", mobileInput.getText().toString());
                                            intent.putExtra("requestId", requestId);
                                            intent.putExtra("resetMPIN", "resetMPIN");
                                            intent.putExtra("sender_activity", "LoginActivity");
                                            startActivity(intent);
                                            LoginActivity.this.finish();
                                        } else {
                                            inputLayout.setError("Invalid Mobile No. entered");

                                        }
                                    } else {
                                        inputLayout.setError("Invalid Mobile No. entered");

                                    }
                                    // Returning here stops the reset path from falling through to
                                    // the normal MPIN login check below.
                                    return;
                                }
                                // Flow "4" only shows the server message, with no follow-up
                                // screen, and ends handling.
                                if (mobileResponse.flow.equalsIgnoreCase("4")) {
                                    BaseActivity.dismissProgressDialog();
                                    MainApplication.getErrorTitle();
                                    BaseActivity.showDialogWithIntentAction("Error", message, LoginActivity.this, null);
                                    return;
                                }
                                // The normal login path needs a null status, so a reset request
                                // with flow "0" never sends an MPIN login.
                                if (mobileResponse.flow.equalsIgnoreCase("0") && status == null) {
                                    try {
                                        String myBase64PublicKey;
                                        try {
                                            Object method = ReflectionSupport.methodCache.get(1744365077);
                                            if (method == null) {
                                                long uptime = SystemClock.uptimeMillis();
                                                method = ((Class<?>) ReflectionSupport.resolveClass((char) (1 - Long.compare(uptime, 0L)),
                                                        (byte) KeyEvent.getModifierMetaStateMask() + 32,
                                                        View.MeasureSpec.getMode(0) + 86))
                                                        .getMethod("amh_", Activity.class);
                                                ReflectionSupport.methodCache.put(1744365077, method);
                                            }
                                            // Called statically with the activity; an empty result
                                            // selects the shorter signature below and leaves the
                                            // token and key fields unset.
                                            myBase64PublicKey = (String) ((Method) method).invoke(null, new Object[]{LoginActivity.this});
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }

                                        // Helper instance that decodes the stored biometric key.
                                        Object cipherHelper;
                                        try {
                                            Object constructor = ReflectionSupport.methodCache.get(1494441880);
                                            if (constructor == null) {
                                                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                                constructor = ((Class<?>) ReflectionSupport.resolveClass((char) (17380 - Long.compare(zoomTimeout, 0L)),
                                                        (ViewConfiguration.getLongPressTimeout() >> 16) + 20,
                                                        TextUtils.indexOf("", "", 0)))
                                                        .getDeclaredConstructor(Context.class);
                                                ReflectionSupport.methodCache.put(1494441880, constructor);
                                            }
                                            // Created through a constructor taking a Context,
                                            // before the PIN is chosen; it is also handed to
                                            // LoginSubmitCallback.
                                            cipherHelper = ((Constructor<?>) constructor).newInstance(new Object[]{LoginActivity.this});
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }

                                        // The number is read again here, at response time, for the
                                        // second request and its signature.
                                        String mobileText = mobileInput.getText().toString();
                                        AppPreferences tokenPrefs;
                                        try {
                                            Object method = ReflectionSupport.methodCache.get(1458385675);
                                            if (method == null) {
                                                method = ((Class<?>) ReflectionSupport.resolveClass((char) TextUtils.getCapsMode("", 0, 0),
                                                        TextUtils.lastIndexOf("", '0', 0) + 32,
                                                        AndroidCharacter.getMirror('0') + 38))
                                                        .getMethod("getDrawableState", Context.class);
                                                ReflectionSupport.methodCache.put(1458385675, method);
                                            }
                                            tokenPrefs = (AppPreferences) ((Method) method).invoke(null, new Object[]{LoginActivity.this});
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        // Defaults to "" when no token is stored; it is only sent
                                        // when the public key string is non-empty.
                                        fcmToken = tokenPrefs.preferences.getString("prefFcmToken", "");

                                        AppPreferences biometricPrefs;
                                        try {
                                            Object method = ReflectionSupport.methodCache.get(1458385675);
                                            if (method == null) {
                                                char keyChar = (char) Color.blue(0);
                                                long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                                                method = ((Class<?>) ReflectionSupport.resolveClass(keyChar,
                                                        Long.compare(realtimeNanos, 0L) + 30,
                                                        -16777130 - Color.rgb(0, 0, 0)))
                                                        .getMethod("getDrawableState", Context.class);
                                                ReflectionSupport.methodCache.put(1458385675, method);
                                            }
                                            biometricPrefs = (AppPreferences) ((Method) method).invoke(null, new Object[]{LoginActivity.this});
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }

                                        // The typed mpin is used when the biometric flag is off or
                                        // this login did not come from biometrics. For example,
                                        // with the flag on and a login started from the button,
                                        // isBioMetric is false, so the typed mpin is still sent.
                                        if(!biometricPrefs.preferences.getBoolean("prefKeyBiometricCheck",false) || !isBioMetric) {
                                            loginMpin = mpin;
                                        } else {
                                            AppPreferences keyPrefs;
                                            try {
                                                Object method = ReflectionSupport.methodCache.get(1458385675);
                                                if (method == null) {
                                                    char keyChar = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                                                    long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                                                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                                    method = ((Class<?>) ReflectionSupport.resolveClass(keyChar,
                                                            31 - Long.compare(groupPosition, 0L),
                                                            Long.compare(zoomTimeout, 0L) + 85))
                                                            .getMethod("getDrawableState", Context.class);
                                                    ReflectionSupport.methodCache.put(1458385675, method);
                                                }
                                                keyPrefs = (AppPreferences) ((Method) method).invoke(null, new Object[]{LoginActivity.this});
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            // An empty default is used when no key has been
                                            // stored; the decoding method then receives "".
                                            String storedKey = keyPrefs.preferences.getString("prefKey", "");
                                            String decodedMpin;
                                            try {
                                                Object method = ReflectionSupport.methodCache.get(-1539290286);
                                                if (method == null) {
                                                    method = ((Class<?>) ReflectionSupport.resolveClass((char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 17379),
                                                            (ViewConfiguration.getTouchSlop() >> 8) + 20,
                                                            android.os.Process.myTid() >> 22))
                                                            .getMethod("cancel", Context.class, String.class);
                                                    ReflectionSupport.methodCache.put(-1539290286, method);
                                                }
                                                // Invoked on the cipherHelper instance, with the
                                                // activity and the stored string; its String result
                                                // becomes the PIN that is sent.
                                                decodedMpin = (String) ((Method) method).invoke(cipherHelper, new Object[]{LoginActivity.this, storedKey});
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            loginMpin = decodedMpin;
                                        }

                                        // Every LoginRequest field goes through the
                                        // String-to-String method cached under -249349527. Fields
                                        // read from the request come out of that method, while the
                                        // signature is taken over the raw values.
                                        LoginRequest loginRequest = new LoginRequest();
                                        String requestPin;
                                        try {
                                            Object method = ReflectionSupport.methodCache.get(-249349527);
                                            if (method == null) {
                                                method = ((Class<?>) ReflectionSupport.resolveClass((char) TextUtils.indexOf("", "", 0),
                                                        View.combineMeasuredStates(0, 0) + 21,
                                                        175 - AndroidCharacter.getMirror('0')))
                                                        .getMethod("cancel", String.class);
                                                ReflectionSupport.methodCache.put(-249349527, method);
                                            }
                                            requestPin = (String) ((Method) method).invoke(null, new Object[]{loginMpin});
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        loginRequest.loginPin = requestPin;
                                        String requestMobileNumber;
                                        try {
                                            Object method = ReflectionSupport.methodCache.get(-249349527);
                                            if (method == null) {
                                                method = ((Class<?>) ReflectionSupport.resolveClass((char) Gravity.getAbsoluteGravity(0, 0),
                                                        21 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                                        Color.alpha(0) + 127))
                                                        .getMethod("cancel", String.class);
                                                ReflectionSupport.methodCache.put(-249349527, method);
                                            }
                                            requestMobileNumber = (String) ((Method) method).invoke(null, new Object[]{mobileText});
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        loginRequest.mobileNumber = requestMobileNumber;
                                        String loginUniqueId = MainApplication.getSessionDeviceId();
                                        String requestIdentifier;
                                        try {
                                            Object method = ReflectionSupport.methodCache.get(-249349527);
                                            if (method == null) {
                                                method = ((Class<?>) ReflectionSupport.resolveClass((char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                                        Drawable.resolveOpacity(0, 0) + 21,
                                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 127))
                                                        .getMethod("cancel", String.class);
                                                ReflectionSupport.methodCache.put(-249349527, method);
                                            }
                                            requestIdentifier = (String) ((Method) method).invoke(null, new Object[]{loginUniqueId});
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        loginRequest.mobileUniqueIdentifier = requestIdentifier;
                                        String registrationFlag;
                                        try {
                                            Object method = ReflectionSupport.methodCache.get(-249349527);
                                            if (method == null) {
                                                char keyChar = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                                                int keyLength = 21 - View.getDefaultSize(0, 0);
                                                long uptime = SystemClock.uptimeMillis();
                                                method = ((Class<?>) ReflectionSupport.resolveClass(keyChar, keyLength,
                                                        Long.compare(uptime, 0L) + 126))
                                                        .getMethod("cancel", String.class);
                                                ReflectionSupport.methodCache.put(-249349527, method);
                                            }
                                            // Both flags are sent as the fixed text "false"; the
                                            // same literal "false" values are placed at the end of
                                            // the signature array.
                                            registrationFlag = (String) ((Method) method).invoke(null, new Object[]{"false"});
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        loginRequest.afterRegistrationLogin = registrationFlag;
                                        String verificationFlag;
                                        try {
                                            Object method = ReflectionSupport.methodCache.get(-249349527);
                                            if (method == null) {
                                                method = ((Class<?>) ReflectionSupport.resolveClass((char) Color.green(0),
                                                        MotionEvent.axisFromString("") + 22,
                                                        127 - Color.argb(0, 0, 0, 0)))
                                                        .getMethod("cancel", String.class);
                                                ReflectionSupport.methodCache.put(-249349527, method);
                                            }
                                            verificationFlag = (String) ((Method) method).invoke(null, new Object[]{"false"});
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        loginRequest.afterAllVerifications = verificationFlag;
                                        // An empty key gives a five-part signature: number, PIN,
                                        // identifier, "false", "false". A non-empty key adds the
                                        // FCM token and public key, both to the request and to a
                                        // seven-part signature. Changing the element order changes
                                        // what the signing method receives.
                                        if (myBase64PublicKey.isEmpty()) {
                                            String[] loginParts = {mobileText, loginMpin,
                                                    MainApplication.getSessionDeviceId(), "false", "false"};
                                            String loginSignature;
                                            try {
                                                Object method = ReflectionSupport.methodCache.get(562193337);
                                                if (method == null) {
                                                    long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                                                    method = ((Class<?>) ReflectionSupport.resolveClass((char) Long.compare(groupPosition, 0L),
                                                            21 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                                            127 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                                            .getMethod("setSplashScreenMessageColor", String[].class);
                                                    ReflectionSupport.methodCache.put(562193337, method);
                                                }
                                                loginSignature = (String) ((Method) method).invoke(null, new Object[]{loginParts});
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            loginRequest.signature = loginSignature;
                                        } else {
                                            // Read from the field that was just loaded from
                                            // preferences, so it holds the stored token or "".
                                            String currentToken = LoginActivity.this.fcmToken;
                                            String requestToken;
                                            try {
                                                Object method = ReflectionSupport.methodCache.get(-249349527);
                                                if (method == null) {
                                                    char keyChar = (char) TextUtils.getCapsMode("", 0, 0);
                                                    int keyLength = Color.green(0) + 21;
                                                    float complexValue = TypedValue.complexToFloat(0);
                                                    method = ((Class<?>) ReflectionSupport.resolveClass(keyChar, keyLength,
                                                            127 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1)))
                                                            .getMethod("cancel", String.class);
                                                    ReflectionSupport.methodCache.put(-249349527, method);
                                                }
                                                requestToken = (String) ((Method) method).invoke(null, new Object[]{currentToken});
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            loginRequest.fcmToken = requestToken;
                                            String requestPublicKey;
                                            try {
                                                Object method = ReflectionSupport.methodCache.get(-249349527);
                                                if (method == null) {
                                                    method = ((Class<?>) ReflectionSupport.resolveClass((char) (ViewConfiguration.getTouchSlop() >> 8),
                                                            (ViewConfiguration.getEdgeSlop() >> 16) + 21,
                                                            TextUtils.indexOf("", "", 0, 0) + 127))
                                                            .getMethod("cancel", String.class);
                                                    ReflectionSupport.methodCache.put(-249349527, method);
                                                }
                                                requestPublicKey = (String) ((Method) method).invoke(null, new Object[]{myBase64PublicKey});
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            // The public key is set through a setter, while the
                                            // other fields are assigned directly.
                                            loginRequest.setPublicKey(requestPublicKey);
                                            String[] loginParts = {mobileText, loginMpin, myBase64PublicKey,
                                                    LoginActivity.this.fcmToken, MainApplication.getSessionDeviceId(),
                                                    "false", "false"};
                                            String loginSignature;
                                            try {
                                                Object method = ReflectionSupport.methodCache.get(562193337);
                                                if (method == null) {
                                                    method = ((Class<?>) ReflectionSupport.resolveClass((char) TextUtils.indexOf("", "", 0, 0),
                                                            (byte) KeyEvent.getModifierMetaStateMask() + 22,
                                                            (ViewConfiguration.getLongPressTimeout() >> 16) + 127))
                                                            .getMethod("setSplashScreenMessageColor", String[].class);
                                                    ReflectionSupport.methodCache.put(562193337, method);
                                                }
                                                loginSignature = (String) ((Method) method).invoke(null, new Object[]{loginParts});
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            loginRequest.signature = loginSignature;
                                        }

                                        // The ApiService for the second request is obtained
                                        // through the same two cached steps as in stage one.
                                        CompositeDisposable loginBag = LoginActivity.this.disposables;
                                        Object apiProvider;
                                        try {
                                            Object method = ReflectionSupport.methodCache.get(1512912866);
                                            if (method == null) {
                                                method = ((Class<?>) ReflectionSupport.resolveClass((char) KeyEvent.normalizeMetaState(0),
                                                        View.combineMeasuredStates(0, 0) + 48,
                                                        20 - View.MeasureSpec.getSize(0)))
                                                        .getMethod("getObbDir", Context.class);
                                                ReflectionSupport.methodCache.put(1512912866, method);
                                            }
                                            apiProvider = ((Method) method).invoke(null, new Object[]{LoginActivity.this});
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        ApiService loginService;
                                        try {
                                            Object method = ReflectionSupport.methodCache.get(-1440637462);
                                            if (method == null) {
                                                method = ((Class<?>) ReflectionSupport.resolveClass((char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 48,
                                                        19 - TextUtils.indexOf("", '0')))
                                                        .getMethod("getObbDir");
                                                ReflectionSupport.methodCache.put(-1440637462, method);
                                            }
                                            loginService = (ApiService) ((Method) method).invoke(apiProvider);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }

                                        // mpinLogin sends the request; its result is subscribed
                                        // below on the same schedulers as the first request.
                                        getNotification loginCall = loginService.mpinLogin(loginRequest);
                                        TaskScheduler loginScheduler = SchedulerProvider.background();
                                        if (loginScheduler == null) {
                                            throw new NullPointerException("scheduler is null");
                                        }

                                        // LoginSubmitCallback receives the activity twice, along
                                        // with the key string, the biometric flag, the number read
                                        // at response time and cipherHelper, and takes over
                                        // handling of the second response.
                                        loginBag.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(loginCall, loginScheduler)
                                                .observeOn(GifImageView.setSplashScreenMessageColor())
                                                .subscribe(new LoginSubmitCallback(LoginActivity.this, LoginActivity.this, myBase64PublicKey, isBioMetric, mobileText, cipherHelper)));
                                    } catch (NoSuchPaddingException e) {
                                        showLoginSetupError();

                                        e.printStackTrace();
                                    } catch (NoSuchAlgorithmException e) {
                                        showLoginSetupError();

                                        e.printStackTrace();
                                    } catch (KeyStoreException e) {
                                        showLoginSetupError();

                                        e.printStackTrace();
                                    } catch (CertificateException e) {
                                        showLoginSetupError();

                                        e.printStackTrace();
                                    } catch (javax.security.cert.CertificateException e) {
                                        showLoginSetupError();

                                        e.printStackTrace();
                                    } catch (NoSuchProviderException e) {
                                        showLoginSetupError();

                                        e.printStackTrace();
                                    } catch (InvalidAlgorithmParameterException e) {
                                        showLoginSetupError();

                                        e.printStackTrace();
                                    } catch (IOException e) {
                                        showLoginSetupError();

                                        e.printStackTrace();
                                    } catch (BadPaddingException e) {
                                        showLoginSetupError();

                                        e.printStackTrace();
                                    } catch (IllegalBlockSizeException e) {
                                        showLoginSetupError();

                                        e.printStackTrace();
                                    }
                                }
                            } catch (Throwable t) {
                                // Anything not caught above, including runtime exceptions from the
                                // flow branches, is rethrown unchecked from the response callback.
                                throw rethrow(t);
                            }
                        }

                        @Override
                        public final void onError(ResponseMeta error) {
                            BaseActivity.dismissProgressDialog();
                        }
                    }));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }


    /**
     * Builds a new prompt on each call, with a title, a subtitle and a Cancel negative button.
     * Callbacks run on the main-thread executor, so they can touch views and start dialogs
     * directly.
     */
    private void startBiometricAuth() {
        promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle("Login Authentication")
                .setSubtitle("Login using Finger Print/Face Login")
                .setNegativeButtonText("Cancel")
                .build();

        executor = ContextCompat.getMainExecutor(this);
        biometricPrompt = new BiometricPrompt(this, executor,
                new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationError(int errorCode,
                                                      CharSequence errString) {
                        LoginActivity activity = LoginActivity.this;
                        // Only error code 7 shows a message, which directs the user to MPIN login;
                        // every other error, including cancellation, is ignored.
                        if (errorCode == 7) {
                            MainApplication.getErrorTitle();
                            showErrorDialog("Error","Too many incorrect attempts. Please enter MPIN to login.",activity);
                        }
                    }

                    @Override
                    public void onAuthenticationSucceeded(
                            BiometricPrompt.AuthenticationResult result) {
                        try {
                            Activity activity = LoginActivity.this;
                            super.onAuthenticationSucceeded(result);
                            AppPreferences prefs;
                            try {
                                Object method = ReflectionSupport.methodCache.get(1458385675);
                                if (method == null) {
                                    method = ((Class<?>) ReflectionSupport.resolveClass((char) Color.argb(0, 0, 0, 0),
                                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 31,
                                            85 - ImageFormat.getBitsPerPixel(0)))
                                            .getMethod("getDrawableState", Context.class);
                                    ReflectionSupport.methodCache.put(1458385675, method);
                                }
                                prefs = (AppPreferences) ((Method) method).invoke(null, new Object[]{activity});
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // With the biometric flag already on, success writes the flag again
                            // with a synchronous commit and starts a login with isBioMetric true,
                            // so stage two decodes the stored key. Otherwise a non-cancelable
                            // BiometricOptionsDialog opens with the current number and mpin.
                            if (prefs.preferences.getBoolean("prefKeyBiometricCheck", false)) {

                                // The progress dialog is shown here as well; submitLogin shows it
                                // again before sending.
                                BaseActivity.showProgressDialog(LoginActivity.this);
                                AppPreferences pref;
                                try {
                                    Object method = ReflectionSupport.methodCache.get(1458385675);
                                    if (method == null) {
                                        method = ((Class<?>) ReflectionSupport.resolveClass((char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 31,
                                                86 - Color.argb(0, 0, 0, 0)))
                                                .getMethod("getDrawableState", Context.class);
                                        ReflectionSupport.methodCache.put(1458385675, method);
                                    }
                                    pref = (AppPreferences) ((Method) method).invoke(null, new Object[]{LoginActivity.this});
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                pref.preferences.edit().putBoolean("prefKeyBiometricCheck", true).commit();
                                submitLogin(null, true, null);
                            }
                            else
                            {
                                // When the prompt was started from onCreate the flag was false at
                                // that moment, so success there reaches this dialog unless the
                                // flag was set in the meantime.
                                BiometricOptionsDialog optionsDialog = new BiometricOptionsDialog(LoginActivity.this,mobileNumber,mpin);
                                optionsDialog.setCancelable(false);
                                optionsDialog.show(getSupportFragmentManager(), optionsDialog.getTag());
                            }
                        } catch (Throwable t) {
                            throw rethrow(t);
                        }
                    }


                });


        biometricPrompt.authenticate(promptInfo);
    }

    /**
     * isCalledFrom only controls whether a dialog is shown when biometrics are not set up.
     * onCreate passes false, so a missing enrollment stays silent at startup.
     */
    public final void offerBiometricSetup(boolean isCalledFrom) throws GeneralSecurityException, IOException
    {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
        {
            // On Q and above the checker's result chooses the action: 0 starts the prompt; 1 and
            // 12 hide the fingerprint icon; 11 shows the enable dialog only when isCalledFrom is
            // true. Any other result does nothing.
            switch (new BiometricChecker(new BiometricChecker.ContextSource(this)).checkAvailability(15))
            {
                case 0:
                    startBiometricAuth();
                    break;
                case 1:
                    fingerprintIcon.setVisibility(View.GONE);
                    break;
                case 11:
                    if(isCalledFrom) {
                        showSimpleDialog("Error", "Press OK to enable Finger print/ Face Login", LoginActivity.this);
                    }
                    break;
                case 12:
                    fingerprintIcon.setVisibility(View.GONE);
                    break;
            }
        }
        else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && Build.VERSION.SDK_INT > Build.VERSION_CODES.M)
        {
            if (!fingerprintChecker.isHardwareDetected())
            {
                fingerprintIcon.setVisibility(View.GONE);
            }
            else
            {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q)
                {
                    // fingerprintManager was assigned in loadViews on levels from M upward, so it
                    // is set on every level that reaches this branch.
                    if(fingerprintManager.hasEnrolledFingerprints())
                    {
                        startBiometricAuth();
                    }
                    else
                    {
                        // With hardware present but no enrolled fingerprint, the prompt is skipped
                        // and the dialog appears only when isCalledFrom is true.
                        if(isCalledFrom)
                        {
                            showSimpleDialog("Error", "Press OK to enable Finger print/ Face Login", LoginActivity.this);
                        }
                    }
                }
            }
        }
        else
        {
            fingerprintIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Static, so any activity can show the shared error dialog. A previously showing dialog is
     * dismissed first, so at most one is visible through this field.
     */
    public static void showErrorDialog(String title, String msg, Activity activity) {

        try
        {
            if (errorDialog != null && errorDialog.isShowing()) {
                errorDialog.dismiss();
            }

            View view = LayoutInflater.from(activity).inflate(
                    R.layout.fragment_error, null);

            // The title goes into the view with id txtMerchantId in the fragment_error layout.
            TextView txtTitle = view.findViewById(R.id.txtMerchantId);
            TextView txtMessage = view.findViewById(R.id.txtMessage);
            Button btn = view.findViewById(R.id.btn_ok);
            txtTitle.setText(title);
            txtMessage.setText(msg);

            AppAlertDialog.Builder builder = new AppAlertDialog.Builder(activity);
            // The builder's params are filled directly: the inflated view, no layout resource, no
            // view spacing, and not cancelable, so only the OK button closes the dialog.
            builder.params.view = view;
            builder.params.viewLayoutResId = 0;
            builder.params.viewSpacingSpecified = false;
            builder.params.cancelable = false;
            errorDialog = builder.create();
            // The transparent window background lets the inflated layout draw its own shape.
            errorDialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                    Color.TRANSPARENT));
            // The dialog is created and stored even when it is not shown, which happens for a null
            // or finishing activity.
            if (activity != null && !activity.isFinishing())
                errorDialog.show();

            // The OK listener is attached after show; it is a separate ErrorDialogDismissListener,
            // not a lambda over this view.
            btn.setOnClickListener(new ErrorDialogDismissListener());
        }catch (Exception ex){
            // Any exception while building or showing the dialog falls back to a long Toast
            // carrying only the message.
            Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Empties the clipboard, so that nothing copied elsewhere can be pasted into the login fields.
     */
    static void disableCopyPaste(Activity activity) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("", ""));
    }

    /**
     * Dismisses without clearing the static field, so showErrorDialog and onDestroy still see the
     * instance afterwards.
     */
    static void dismissErrorDialog()
    {
        errorDialog.dismiss();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so the compiler asks for no throws
        // clause, while the unchecked cast lets the original throwable pass unchanged. Callers
        // write throw rethrow(t) so the compiler knows control stops there.
        throw (T) thrown;
    }
}
