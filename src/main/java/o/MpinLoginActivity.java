/*
 * Drives MPIN login: the screen keeps the login button disabled until the field holds four
 * characters, then the click path ends in processLoginService. processLoginService loads
 * preferences and the stored FCM token and shows a progress dialog. It then encodes each request
 * field through one cached reflective method, signs the raw values and subscribes to the login
 * call on a background scheduler. The result goes to MpinLoginResponseCallback. The
 * package-private fields mobileNumber, mpin and fcmToken carry state from this activity into
 * openOtpLogin and the response callbacks, so they must be filled before those run.
 */
package o;

import android.widget.EditText;
import app.LoginRequest;
import app.MainApplication;
import core.ReflectionSupport;
import pk.ixrorix.com.ui.common.BaseActivity;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Paint;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;

import javax.crypto.NoSuchPaddingException;

import pk.ixrorix.com.R;
import pk.ixrorix.com.util.AppLifecycleObserver;

/**
 * The activity is its own TextWatcher, registered on mpinInput in onCreate, so every edit of the
 * MPIN field reaches onTextChanged below.
 */
public class MpinLoginActivity extends BaseActivity implements TextWatcher {

    /**
     * mobileNumber comes from the "phoneNumber" extra and stays null if that extra is absent. mpin
     * is re-read from the field on each text change. fcmToken is filled only inside
     * processLoginService. The callbacks in this package read all three directly.
     */
    String mobileNumber, mpin, fcmToken;
    EditText mpinInput;
    private Button loginButton;
    private TextView forgetMpinView;
    /**
     * requestId is only read from the launching intent and passed on unchanged to the forgot-MPIN
     * screen.
     */
    private String requestId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mpin_login);

        mobileNumber = getIntent().getStringExtra("phoneNumber");
        requestId = getIntent().getStringExtra("requestId");

        loginButton = findViewById(R.id.button_mdpin_login);
        mpinInput = findViewById(R.id.input_mpin);
        forgetMpinView = findViewById(R.id.text_forget_mpin);
        // OR-ing in the underline flag keeps whatever paint flags the layout already set on the
        // text view.
        forgetMpinView.setPaintFlags(forgetMpinView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        forgetMpinView.setOnClickListener(this::handleClickForgetMPin);
        // LoginClickListener gets the activity itself, so a tap can reach its fields and its
        // static login helpers.
        loginButton.setOnClickListener(new LoginClickListener(this));
        // make button disable initially
        loginButton.setBackgroundColor(0xFFD3D3D3);
        // Disabling and making it non-clickable together block taps until enableLoginButton runs.
        // The grey colour is only the visual cue.
        loginButton.setEnabled(false);
        loginButton.setClickable(false);
        // The watcher is added last, so the button is already in its disabled state when the first
        // text callback arrives.
        mpinInput.addTextChangedListener(this);
    }


    /**
     * Only turns the button on (dark background, enabled, clickable). Turning it off is done
     * inline in onTextChanged. The null check covers a call made before any text change has set
     * mpin.
     */
    private void enableLoginButton() {
        if (mpin != null) {
            loginButton.setBackgroundColor(0xFF232323);
            loginButton.setEnabled(true);
            loginButton.setClickable(true);
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The whole field is read rather than the changed slice s, so mpin always holds the
        // complete current entry. For example, typing a fourth digit into "123" gives "1234" and
        // enables the button.
        mpin = mpinInput.getText().toString();
        if (mpin.length() == 4) {
            enableLoginButton();
            return;
        }
        // Reached only when the length is not 4. When the field's current text and s hash to the
        // same value, the text is read again. Anything other than exactly four characters (e.g.
        // "123" after deleting from "1234") greys the button out again.
        if (mpinInput.getText().hashCode() == s.hashCode()) {
            mpin = mpinInput.getText().toString();
            if (mpin.length() == 4) {
                enableLoginButton();
            } else {
                loginButton.setBackgroundColor(0xFFD3D3D3);
                loginButton.setEnabled(false);
                loginButton.setClickable(false);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Click handler for the forgot-MPIN link. It forwards the phone number and request id to the
     * CNIC entry screen, flagged as an MPIN reset.
     */
    public void handleClickForgetMPin(View view) {

        // Debounce: a tap less than 500 ms after the last accepted one is dropped. For example,
        // taps at 1000 ms and 1300 ms open one screen. lastEventTime moves only when a tap goes
        // through.
        if (SystemClock.elapsedRealtime() - lastEventTime < 500) {
            return;
        }
        lastEventTime = SystemClock.elapsedRealtime();

        Intent myIntent = new Intent(this, CnicEntryActivity.class);
        myIntent.putExtra("phoneNumber", mobileNumber);
        myIntent.putExtra("requestId", requestId);
        myIntent.putExtra("resetMPIN", "resetMPIN");
        startActivity(myIntent);
        // Finishing here removes the login screen, so going back from the CNIC screen does not
        // return to it.
        finish();

    }

    /**
     * Opens the OTP screen when the server asks for an OTP login.
     */
    static void openOtpLogin(MpinLoginActivity context, LoginResponse response) {
        // The hand-off target is FcmExecutors. Every extra below is read from the live activity or
        // the server response at the moment the OTP branch is taken.
        Intent intent = new Intent(context, FcmExecutors.class);
        // A failure to store the OTP timeout is only printed, so the hand-off to the OTP screen
        // still happens.
        try {
            MainApplication.setOtpTimeout(response.otpTimeOut);
        } catch (Exception e) {
            e.printStackTrace();
        }
        intent.putExtra("phoneNumberLoginFirstTime", context.mobileNumber);
        // context.mpin is the last full text captured by onTextChanged, not a value taken from the
        // request.
        intent.putExtra("mpinLoginFirstTime", context.mpin);
        intent.putExtra("ufoneSender", response.ufoneSender);
        // customerId is converted to a string, so the receiving screen reads a String extra
        // whatever its type in the response.
        intent.putExtra("customerIdForLogin", String.valueOf(response.customerId));
        intent.putExtra("loginViaOtp", "loginViaOtp");
        // showOTP is added only when the response has a testNumber. Otherwise the extra is absent
        // rather than null.
        if (response.testNumber != null) {
            intent.putExtra("showOTP", response.testNumber);
        }
        context.startActivity(intent);
        // Starting the OTP screen before finishing keeps the transition in one step and leaves no
        // login screen on the back stack.
        context.finish();
    }

    /**
     * Builds the signed login request from the entered MPIN and sends it.
     * Helpers are resolved by reflection and cached by key.
     */
    static void processLoginService(MpinLoginActivity context) throws NoSuchPaddingException, NoSuchAlgorithmException,
            KeyStoreException, CertificateException, javax.security.cert.CertificateException, NoSuchProviderException,
            InvalidAlgorithmParameterException, IOException {
        // Every step below follows one pattern. A reflective helper is looked up in
        // ReflectionSupport.methodCache by its key, resolved and stored only on a miss, then invoked. The
        // keys are shared with the response callbacks, so whichever class resolves a helper first
        // fills the cache for all of them.
        try {
            // keyHelper is built from the activity here but only used after a completed login,
            // when MpinLoginResponseCallback invokes a method on it to derive the stored key.
            Object keyHelper;
            AppPreferences preferences;
            try {
                Object[] args = {context};
                // Cache key 1494441880 holds a constructor taking a Context. resolveClass is given
                // three values computed from platform calls, and only the class it returns is
                // used.
                Object constructor = ReflectionSupport.methodCache.get(1494441880);
                if (constructor == null) {
                    char key = (char) (TextUtils.getOffsetBefore("", 0) + 17379);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    float maxVolume = AudioTrack.getMaxVolume();
                    constructor = ((Class) ReflectionSupport.resolveClass(key,
                            21 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1))
                            .getDeclaredConstructor(Context.class);
                    ReflectionSupport.methodCache.put(1494441880, constructor);
                }
                // A fresh helper instance is made on every login attempt even when the constructor
                // comes from the cache.
                keyHelper = ((Constructor) constructor).newInstance(args);
                Object[] preferencesArgs = {context};
                // Key 1458385675 caches a static getDrawableState(Context) that returns
                // AppPreferences. MpinLoginCallback and MpinLoginResponseCallback use the same
                // key, so whichever resolves it first serves the rest.
                Object getter = ReflectionSupport.methodCache.get(1458385675);
                if (getter == null) {
                    getter = ((Class) ReflectionSupport.resolveClass((char) (android.os.Process.myTid() >> 22),
                            (android.os.Process.myPid() >> 22) + 31, TextUtils.getOffsetBefore("", 0) + 86))
                            .getMethod("getDrawableState", Context.class);
                    ReflectionSupport.methodCache.put(1458385675, getter);
                }
                // The receiver is null because the cached method is static.
                preferences = (AppPreferences) ((Method) getter).invoke(null, preferencesArgs);
            } catch (Throwable e) {
                // Reflective calls wrap the helper's own exception as the cause, so the cause is
                // rethrown to surface the real error. Lookup failures have no cause and are
                // rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // When no token has been stored, fcmToken becomes the empty string, and that value
            // goes into both the encoded field and the signature.
            context.fcmToken = preferences.preferences.getString("prefFcmToken", "");
            // The dialog is shown before any network work. The response callbacks dismiss it on
            // each of their exit paths.
            showProgressDialog(context);
            try {
                Object[] args = {context};
                // Key 1744365077 caches a static amh_(Activity). It is called only for its effect,
                // and any return value is discarded.
                Object method = ReflectionSupport.methodCache.get(1744365077);
                if (method == null) {
                    method = ((Class) ReflectionSupport.resolveClass((char) Color.alpha(0),
                            31 - (android.os.Process.myTid() >> 22),
                            86 - ExpandableListView.getPackedPositionType(0L))).getMethod("amh_", Activity.class);
                    ReflectionSupport.methodCache.put(1744365077, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The number and the raw PIN are captured once and reused for the encoded fields, the
            // signature and the response callback. Later edits of the field do not change this
            // request.
            String mobileNumber = context.mobileNumber;
            // The PIN is read straight from the field rather than from the mpin field, so the
            // value sent is what the field holds right now.
            String pin = context.mpinInput.getText().toString();
            LoginRequest request = new LoginRequest();
            String encodedPin;
            try {
                Object[] args = {pin};
                // Key -249349527 caches one static cancel(String) used to encode all six request
                // fields. It is the same method each time, and only its input differs.
                Object method = ReflectionSupport.methodCache.get(-249349527);
                if (method == null) {
                    char key = (char) ExpandableListView.getPackedPositionType(0L);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    method = ((Class) ReflectionSupport.resolveClass(key,
                            22 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                            127 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                            .getMethod("cancel", String.class);
                    ReflectionSupport.methodCache.put(-249349527, method);
                }
                encodedPin = (String) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            request.loginPin = encodedPin;
            String encodedMobileNumber;
            try {
                Object[] args = {mobileNumber};
                // By this point the first encoding step has filled the cache for this key, so in a
                // normal run the lookup branch here and in the later encoding steps does not
                // execute.
                Object method = ReflectionSupport.methodCache.get(-249349527);
                if (method == null) {
                    method = ((Class) ReflectionSupport.resolveClass((char) KeyEvent.normalizeMetaState(0),
                            (KeyEvent.getMaxKeyCode() >> 16) + 21,
                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 127))
                            .getMethod("cancel", String.class);
                    ReflectionSupport.methodCache.put(-249349527, method);
                }
                encodedMobileNumber = (String) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            request.mobileNumber = encodedMobileNumber;
            String fcmToken = context.fcmToken;
            String encodedFcmToken;
            try {
                Object[] args = {fcmToken};
                Object method = ReflectionSupport.methodCache.get(-249349527);
                if (method == null) {
                    char key = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    method = ((Class) ReflectionSupport.resolveClass(key,
                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 22,
                            127 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                            .getMethod("cancel", String.class);
                    ReflectionSupport.methodCache.put(-249349527, method);
                }
                encodedFcmToken = (String) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            request.fcmToken = encodedFcmToken;
            String encodedAfterRegistrationLogin;
            try {
                // afterRegistrationLogin is always the literal "false", the same value placed in
                // signatureParts[4].
                Object[] args = {"false"};
                Object method = ReflectionSupport.methodCache.get(-249349527);
                if (method == null) {
                    char key = (char) (TextUtils.indexOf("", '0') + 1);
                    int length = Gravity.getAbsoluteGravity(0, 0) + 21;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    method = ((Class) ReflectionSupport.resolveClass(key, length,
                            128 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                            .getMethod("cancel", String.class);
                    ReflectionSupport.methodCache.put(-249349527, method);
                }
                encodedAfterRegistrationLogin = (String) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            request.afterRegistrationLogin = encodedAfterRegistrationLogin;
            String encodedAfterAllVerifications;
            try {
                // afterAllVerifications is likewise the literal "false", matching
                // signatureParts[5].
                Object[] args = {"false"};
                Object method = ReflectionSupport.methodCache.get(-249349527);
                if (method == null) {
                    method = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getScrollBarFadeDuration()
                            >> 16), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 21,
                            View.MeasureSpec.getMode(0) + 127)).getMethod("cancel", String.class);
                    ReflectionSupport.methodCache.put(-249349527, method);
                }
                encodedAfterAllVerifications = (String) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            request.afterAllVerifications = encodedAfterAllVerifications;
            // The session device id is logged in plain form before it is encoded for the request.
            Log.d(AppLifecycleObserver.TAG,
                    new StringBuilder("processLoginService: ")
                    .append(MainApplication.getSessionDeviceId()).toString());
            String mobileUniqueIdentifier = MainApplication.getSessionDeviceId();
            String encodedIdentifier;
            try {
                Object[] args = {mobileUniqueIdentifier};
                Object method = ReflectionSupport.methodCache.get(-249349527);
                if (method == null) {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    method = ((Class) ReflectionSupport.resolveClass((char) ((globalActionKeyTimeout < 0L ? -1
                            : globalActionKeyTimeout == 0L ? 0 : 1) - 1), ImageFormat.getBitsPerPixel(0) + 22,
                            TextUtils.getCapsMode("", 0, 0) + 127)).getMethod("cancel", String.class);
                    ReflectionSupport.methodCache.put(-249349527, method);
                }
                encodedIdentifier = (String) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            request.mobileUniqueIdentifier = encodedIdentifier;
            // The signature is computed over the six unencoded values in a fixed order: mobile
            // number, PIN, FCM token, device id, "false", "false". Changing any field's source or
            // order here changes the signature input.
            String[] signatureParts = new String[6];
            String currentFcmToken = context.fcmToken;
            // The device id is read a second time for the signature rather than reusing
            // mobileUniqueIdentifier. Both reads come from MainApplication.getSessionDeviceId.
            String currentIdentifier = MainApplication.getSessionDeviceId();
            signatureParts[0] = mobileNumber;
            signatureParts[1] = pin;
            signatureParts[2] = currentFcmToken;
            signatureParts[3] = currentIdentifier;
            signatureParts[4] = "false";
            signatureParts[5] = "false";
            String signature;
            try {
                // Wrapping the array in an Object[] makes it the single String[] argument, instead
                // of reflection spreading its six elements as separate arguments.
                Object[] args = {signatureParts};
                Object method = ReflectionSupport.methodCache.get(562193337);
                if (method == null) {
                    method = ((Class) ReflectionSupport.resolveClass((char) (AndroidCharacter.getMirror('0') - 48),
                            21 - (ViewConfiguration.getTouchSlop() >> 8), TextUtils.indexOf("", '0') + 128))
                            .getMethod("setSplashScreenMessageColor", String[].class);
                    ReflectionSupport.methodCache.put(562193337, method);
                }
                signature = (String) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            request.signature = signature;
            CompositeDisposable subscriptions = context.disposables;
            app.ApiService loginService;
            try {
                Object[] args = {context};
                // The API service is obtained in two cached steps. A static getObbDir(Context)
                // (key 1512912866) returns a provider object. An instance getObbDir() on that
                // provider (key -1440637462) returns the ApiService.
                Object providerMethod = ReflectionSupport.methodCache.get(1512912866);
                if (providerMethod == null) {
                    providerMethod = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                            KeyEvent.getDeadChar(0, 0) + 48, ExpandableListView.getPackedPositionGroup(0L) + 20))
                            .getMethod("getObbDir", Context.class);
                    ReflectionSupport.methodCache.put(1512912866, providerMethod);
                }
                Object provider = ((Method) providerMethod).invoke(null, args);
                Object serviceMethod = ReflectionSupport.methodCache.get(-1440637462);
                if (serviceMethod == null) {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    serviceMethod = ((Class) ReflectionSupport.resolveClass((char) ((currentThreadTimeMillis < -1L ? -1
                            : currentThreadTimeMillis == -1L ? 0 : 1) - 1), TextUtils.lastIndexOf("", '0') + 49,
                            20 - (ViewConfiguration.getPressedStateDuration() >> 16))).getMethod("getObbDir", null);
                    ReflectionSupport.methodCache.put(-1440637462, serviceMethod);
                }
                loginService = (app.ApiService) ((Method) serviceMethod).invoke(provider, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // login(request) only builds the call. Nothing is sent until the subscription below is
            // made.
            getNotification call = loginService.login(request);
            TaskScheduler scheduler = SchedulerProvider.background();
            // A missing background scheduler fails fast with a named NullPointerException before
            // any subscription exists.
            if (scheduler == null) {
                throw new NullPointerException("scheduler is null");
            }
            // Work runs on the background scheduler and results are observed on the scheduler from
            // GifImageView.setSplashScreenMessageColor(). The disposable is added to the
            // activity's shared set. The callback receives keyHelper, the raw PIN and the number
            // captured above.
            subscriptions.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(call, scheduler)
                    .observeOn(GifImageView.setSplashScreenMessageColor())
                    .subscribe(new MpinLoginResponseCallback(context, context, keyHelper, pin, mobileNumber)));
        } catch (Throwable thrown) {
            // Every Throwable, including the ones rethrown from the reflective steps, leaves
            // through rethrow unchanged, so callers see the declared checked exceptions as they
            // are.
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
