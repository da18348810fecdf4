/*
 * Handles the reply to a login request. onSuccess chooses one outcome from the LoginResponse. A
 * null response only hides progress. A positive cool-off period opens LoginCoolOffActivity.
 * isAllowOtp set to true opens the OTP screen. Any other response saves the session, stores
 * preferences and the encrypted MPIN, and reports the login to MainApplication. Preference access
 * and encryption use methods resolved reflectively and cached in ReflectionSupport.methodCache.
 * onError redirects only for code 10141.
 */
package o;

import app.ApiResponseObserver;
import app.MainApplication;
import app.LoginActivity;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import core.ReflectionSupport;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import pk.ixrorix.com.ui.common.BaseActivity;

public final class LoginSubmitCallback extends ApiResponseObserver {
    /**
     * Target of the instance method that encrypts the MPIN. It must be an instance of the class
     * that resolveClass returns for key 163247800, or invoke throws IllegalArgumentException.
     */
    private Object encryptor;
    /**
     * Written to prefMobile. The cool-off and OTP branches use loginActivity.mobileNumber instead.
     */
    private String mobileNumber;
    /**
     * When true, a normal successful login also sets prefKeyBiometricCheck.
     */
    private boolean enableBiometric;
    private LoginActivity loginActivity;
    /**
     * Customer id for the OTP screen. It goes through String.valueOf, so a null id arrives as the
     * text "null".
     */
    private String value;

    public LoginSubmitCallback(LoginActivity loginActivity, Activity activity, String customerId, boolean enableBiometric, String mobileNumber, Object encryptor) {
        // The Activity goes to ApiResponseObserver. loginActivity is kept separately for
        // navigation and field access.
        super(activity);
        this.loginActivity = loginActivity;
        this.value = customerId;
        this.enableBiometric = enableBiometric;
        this.mobileNumber = mobileNumber;
        this.encryptor = encryptor;
    }

    @Override
    public final void onSuccess(Object result, String message) {
        try {
            // A result of any other type throws ClassCastException, which leaves through rethrow.
            LoginResponse loginResponse = (LoginResponse) result;
            if (loginResponse != null) {
                // A null isAllowOtp counts as false, so only an explicit TRUE takes the OTP
                // branch.
                if (loginResponse.isAllowOtp == null || !loginResponse.isAllowOtp) {
                    // parseInt throws NumberFormatException for text such as "" or "5s", and that
                    // escapes onSuccess. For "30" the cool-off screen gets CountDown 30. "0" or a
                    // negative value falls through to a normal login.
                    if (loginResponse.loginCoolOffPeriod != null && Integer.parseInt(loginResponse.loginCoolOffPeriod) > 0) {
                        Intent intent = new Intent(this.loginActivity, LoginCoolOffActivity.class);
                        intent.putExtra("CountDown", Integer.parseInt(loginResponse.loginCoolOffPeriod));
                        intent.putExtra("mobileNo", this.loginActivity.mobileNumber);
                        this.loginActivity.startActivity(intent);
                        BaseActivity.dismissProgressDialog();
                        this.loginActivity.finish();
                    } else {
                        if (this.enableBiometric) {
                            // The preference store is resolved reflectively and cached by key.
                            AppPreferences preferenceStore;
                            try {
                                Object[] args = {this.loginActivity};
                                // Key 1458385675 is read three times in this method. The first
                                // read that finds it empty stores the Method, and later reads
                                // reuse it.
                                Object method = ReflectionSupport.methodCache.get(1458385675);
                                if (method == null) {
                                    method = ((Class<?>) ReflectionSupport.resolveClass((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                            79 - AndroidCharacter.getMirror('0'), Gravity.getAbsoluteGravity(0, 0) + 86))
                                            .getMethod("getDrawableState", Context.class);
                                    ReflectionSupport.methodCache.put(1458385675, method);
                                }
                                preferenceStore = (AppPreferences) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // commit writes synchronously. Its boolean result is ignored.
                            preferenceStore.preferences.edit().putBoolean("prefKeyBiometricCheck", true).commit();
                        }
                        // The session is saved from the text currently in mobileInput, while
                        // prefMobile below uses the number given to the constructor.
                        this.loginActivity.saveLoginSession(this.loginActivity.mobileInput.getText().toString(), loginResponse, this.loginActivity);
                        AppPreferences preferenceStore;
                        try {
                            Object[] args = {this.loginActivity};
                            Object method = ReflectionSupport.methodCache.get(1458385675);
                            if (method == null) {
                                float length = PointF.length(0.0F, 0.0F);
                                method = ((Class<?>) ReflectionSupport.resolveClass((char) Gravity.getAbsoluteGravity(0, 0),
                                        TextUtils.indexOf("", "") + 31,
                                        86 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                                        .getMethod("getDrawableState", Context.class);
                                ReflectionSupport.methodCache.put(1458385675, method);
                            }
                            preferenceStore = (AppPreferences) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        preferenceStore.preferences.edit().putString("prefMobile", this.mobileNumber).commit();
                        // The inner catch rethrows the cause of InvocationTargetException, so
                        // crypto exceptions raised inside the encrypt method reach these handlers.
                        // They are logged, prefKey stays unwritten, and login still completes. Any
                        // other failure leaves through rethrow and skips onLoggedIn.
                        try {
                            AppPreferences keyStore;
                            try {
                                Object[] args = {this.loginActivity};
                                Object method = ReflectionSupport.methodCache.get(1458385675);
                                if (method == null) {
                                    method = ((Class<?>) ReflectionSupport.resolveClass((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                            31 - Color.alpha(0), 85 - TextUtils.indexOf("", '0', 0)))
                                            .getMethod("getDrawableState", Context.class);
                                    ReflectionSupport.methodCache.put(1458385675, method);
                                }
                                keyStore = (AppPreferences) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            Object encryptor = this.encryptor;
                            Context applicationContext = this.loginActivity.getApplicationContext();
                            // The plain MPIN is read from the activity. Only its encrypted form is
                            // stored, under prefKey.
                            String mpin = this.loginActivity.mpin;
                            // Encrypts the MPIN before it is stored.
                            String encryptedKey;
                            try {
                                Object[] args = {applicationContext, mpin};
                                Object method = ReflectionSupport.methodCache.get(163247800);
                                if (method == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    method = ((Class<?>) ReflectionSupport.resolveClass((char) (17378 - TextUtils.indexOf("", '0')),
                                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 19, Color.blue(0)))
                                            .getMethod("getObbDir", Context.class, String.class);
                                    ReflectionSupport.methodCache.put(163247800, method);
                                }
                                // Unlike the preference lookups, this invokes an instance method
                                // on encryptor with the application context and the MPIN, and
                                // casts the result to String.
                                encryptedKey = (String) ((Method) method).invoke(encryptor, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            keyStore.preferences.edit().putString("prefKey", encryptedKey).commit();
                        } catch (BadPaddingException e) {
                            e.printStackTrace();
                        } catch (IllegalBlockSizeException e) {
                            e.printStackTrace();
                        } catch (NoSuchAlgorithmException e) {
                            e.printStackTrace();
                        } catch (NoSuchPaddingException e) {
                            e.printStackTrace();
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        } catch (NoSuchProviderException e) {
                            e.printStackTrace();
                        }
                        // This path is the only one that calls onLoggedIn, and it does so after
                        // every preference write.
                        MainApplication.onLoggedIn();
                        BaseActivity.dismissProgressDialog();
                    }
                } else {
                    // OTP path: the number, MPIN, sender and customer id travel as extras to the
                    // screen opened next.
                    Intent intent = new Intent(this.loginActivity, FcmExecutors.class);
                    try {
                        // A failure here is logged and ignored, so the OTP screen still opens.
                        MainApplication.setOtpTimeout(loginResponse.otpTimeOut);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    intent.putExtra("phoneNumberLoginFirstTime", this.loginActivity.mobileNumber);
                    intent.putExtra("mpinLoginFirstTime", this.loginActivity.mpin);
                    intent.putExtra("ufoneSender", loginResponse.ufoneSender);
                    intent.putExtra("customerIdForLogin", String.valueOf(this.value));
                    // Marks the launch with a fixed "loginViaOtp" value under the same key.
                    intent.putExtra("loginViaOtp", "loginViaOtp");
                    this.loginActivity.startActivity(intent);
                    BaseActivity.dismissProgressDialog();
                    this.loginActivity.finish();
                }
            } else {
                // A null response hides progress and leaves the user on the login screen.
                BaseActivity.dismissProgressDialog();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void onError(ResponseMeta error) {
        // Any error other than "level update required" only hides the progress.
        if (error == null || error.code != 10141) {
            BaseActivity.dismissProgressDialog();
            return;
        }
        // For code 10141 the intent carries the typed number and the LEVEL_UPDATE_2 flow.
        Intent intent = new Intent(this.loginActivity, CnicEntryActivity.class);
        intent.putExtra("phoneNumber", this.loginActivity.mobileInput.getText().toString());
        intent.putExtra("level_update_flow", "LEVEL_UPDATE_2");
        MainApplication.onLevelUpdateRequired();
        // The intent goes to showDialogWithIntent together with the server's message, rather than
        // being started here.
        BaseActivity.showDialogWithIntent("Error", error.message, this.loginActivity, intent);
        BaseActivity.dismissProgressDialog();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Throws the given Throwable unchanged. The RuntimeException return type only allows throw
        // rethrow(...) at the call site.
        throw (T) thrown;
    }
}
