/*
 * Handles the login response for the MPIN activity. On success it first builds an encryptor object
 * by reflection. A positive cool-off period sends the user to a countdown screen. Otherwise it
 * saves the session, the encrypted MPIN, the customer id and the phone number into preferences,
 * then signals login success. Each reflective lookup caches its Constructor or Method in
 * ReflectionSupport.methodCache under a fixed integer key, so the class lookup runs only on a
 * cache miss.
 */
package o;

import app.ApiResponseObserver;
import app.MainApplication;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import core.ReflectionSupport;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import pk.ixrorix.com.ui.common.BaseActivity;

final class LoginCallback extends ApiResponseObserver {
    /**
     * The activity that receives results; its phoneNumber, mpin and customerId fields supply every
     * value saved on success.
     */
    private DormancyMpinActivity mpinActivity;

    LoginCallback(DormancyMpinActivity mpinActivity, Activity activity) {
        super(activity);
        this.mpinActivity = mpinActivity;
    }

    @Override
    public final void onSuccess(Object obj, String str) {
        try {
            Object encryptor;
            try {
                try {
                    Object[] args = {this.mpinActivity};
                    // On a cache miss the class is resolved from three computed arguments and its
                    // Context constructor is stored, so later logins reuse it directly.
                    Object constructor = ReflectionSupport.methodCache.get(1494441880);
                    if (constructor == null) {
                        // Shifting a timeout right by 16 yields 0 for any value below 65536 ms,
                        // leaving the constant unchanged; a positive max volume makes the second
                        // argument 20.
                        char selector = (char) (17379 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                        float maxVolume = AudioTrack.getMaxVolume();
                        constructor = ((Class<?>) ReflectionSupport.resolveClass(selector,
                                21 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                ViewConfiguration.getLongPressTimeout() >> 16)).getDeclaredConstructor(Context.class);
                        ReflectionSupport.methodCache.put(1494441880, constructor);
                    }
                    encryptor = ((Constructor<?>) constructor).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (NoSuchPaddingException | CertificateException | IOException | javax.security.cert.CertificateException | KeyStoreException | NoSuchAlgorithmException | InvalidAlgorithmParameterException | NoSuchProviderException e) {
                e.printStackTrace();
                encryptor = null;
            }
            LoginResponse loginResponse = (LoginResponse) obj;
            if (loginResponse != null) {
                // A non-numeric value makes parseInt throw, and that escapes through the outer
                // catch; a value of "120" opens LoginCoolOffActivity with CountDown 120 and
                // finishes this screen.
                if (loginResponse.loginCoolOffPeriod != null && Integer.parseInt(loginResponse.loginCoolOffPeriod) > 0) {
                    Intent intent = new Intent(this.mpinActivity, LoginCoolOffActivity.class);
                    intent.putExtra("CountDown", Integer.parseInt(loginResponse.loginCoolOffPeriod));
                    intent.putExtra("mobileNo", this.mpinActivity.phoneNumber);
                    this.mpinActivity.startActivity(intent);
                    this.mpinActivity.finish();
                    // Returning here means a cooled-off login writes no session or preference.
                    return;
                }
                // Without an encryptor the MPIN can't be stored; progress is hidden, nothing saved.
                if (encryptor == null) {
                    BaseActivity.dismissProgressDialog();
                    return;
                }
                // The session is saved before the MPIN is encrypted, so a later encryption failure
                // still leaves it stored.
                this.mpinActivity.saveLoginSession(this.mpinActivity.phoneNumber, loginResponse, this.mpinActivity);
                try {
                    AppPreferences store;
                    try {
                        Object[] args = {this.mpinActivity};
                        // This key is shared by all three preference-store lookups below;
                        // whichever runs first caches the static method, and invoke with a null
                        // target requires it to be static.
                        Object method = ReflectionSupport.methodCache.get(1458385675);
                        if (method == null) {
                            // TextUtils.lastIndexOf on an empty string returns -1, making the
                            // second argument 31.
                            method = ((Class<?>) ReflectionSupport.resolveClass((char) KeyEvent.keyCodeFromString(""),
                                    30 - TextUtils.lastIndexOf("", '0'),
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 86))
                                    .getMethod("getDrawableState", Context.class);
                            ReflectionSupport.methodCache.put(1458385675, method);
                        }
                        store = (AppPreferences) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Context applicationContext = this.mpinActivity.getApplicationContext();
                    String mpin = this.mpinActivity.mpin;
                    String encryptedPin;
                    try {
                        Object[] args = {applicationContext, mpin};
                        Object method = ReflectionSupport.methodCache.get(163247800);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            char selector = (char) (17380
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                            int offset = 19 - MotionEvent.axisFromString("");
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class<?>) ReflectionSupport.resolveClass(selector, offset,
                                    1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                    .getMethod("getObbDir", Context.class, String.class);
                            ReflectionSupport.methodCache.put(163247800, method);
                        }
                        // The encryptor instance receives the application context and the plain
                        // MPIN; its String result is what gets persisted under "prefKey".
                        encryptedPin = (String) ((Method) method).invoke(encryptor, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    store.preferences.edit().putString("prefKey", encryptedPin).commit();
                } catch (NoSuchAlgorithmException e2) {
                    e2.printStackTrace();
                } catch (NoSuchPaddingException | NoSuchProviderException | IllegalBlockSizeException | UnsupportedEncodingException | BadPaddingException e3) {
                    e3.printStackTrace();
                }

                AppPreferences customerStore;
                try {
                    Object[] args = {this.mpinActivity};
                    Object method = ReflectionSupport.methodCache.get(1458385675);
                    if (method == null) {
                        method = ((Class<?>) ReflectionSupport.resolveClass((char) (TextUtils.lastIndexOf("", '0') + 1),
                                TextUtils.indexOf("", '0') + 32, 86 - TextUtils.getOffsetAfter("", 0)))
                                .getMethod("getDrawableState", Context.class);
                        ReflectionSupport.methodCache.put(1458385675, method);
                    }
                    customerStore = (AppPreferences) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                customerStore.preferences.edit().putString("PREF_BASE_CUSTOMER_ID", this.mpinActivity.customerId).commit();

                AppPreferences mobileStore;
                try {
                    Object[] args = {this.mpinActivity};
                    Object method = ReflectionSupport.methodCache.get(1458385675);
                    if (method == null) {
                        char selector = (char) (ViewConfiguration.getTouchSlop() >> 8);
                        int offset = KeyEvent.normalizeMetaState(0) + 31;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class<?>) ReflectionSupport.resolveClass(selector, offset,
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 85))
                                .getMethod("getDrawableState", Context.class);
                        ReflectionSupport.methodCache.put(1458385675, method);
                    }
                    mobileStore = (AppPreferences) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                mobileStore.preferences.edit().putString("prefMobile", this.mpinActivity.phoneNumber).commit();
                // Success is signalled only after all three preference writes have run, and the
                // dialog is hidden last.
                MainApplication.onLoginSucceeded();
                BaseActivity.dismissProgressDialog();
            } else {
                // A null response hides the dialog and saves nothing.
                BaseActivity.dismissProgressDialog();
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw only satisfies Java's flow analysis, and the
            // original throwable, checked or not, reaches the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onError(ResponseMeta error) {
        // Failures skip every preference write; only the progress dialog is hidden.
        BaseActivity.dismissProgressDialog();
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no cast check happens and the throwable is thrown
        // as it is.
        throw (T) thrown;
    }
}
