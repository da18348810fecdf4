/*
 * Reacts to the server's answer to the MPIN login request. It uses the activity, the key helper,
 * and the PIN and number captured when the request was built. Preferences are always fetched
 * through the shared reflective getter cached under 1458385675. On a completed login the derived
 * key is written before prefMobile is written a second time and success is reported. Known error
 * codes route to the cool-off or CNIC entry screens, and each reports the login as failed.
 */
package o;

import app.ApiResponseObserver;
import app.MainApplication;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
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

/**
 * Handles the login response: an OTP hand-off, a cool-off screen, or a completed login. After a
 * completed login it stores the derived key and the mobile number.
 */
final class MpinLoginResponseCallback extends ApiResponseObserver {
    /**
     * activity supplies the live mobileNumber and the screens to navigate from.
     */
    private MpinLoginActivity activity;
    /**
     * keyHelper is the instance built in processLoginService. Its method is called with the
     * application context and the PIN to produce the stored key.
     */
    private Object keyHelper;
    /**
     * mpin is the raw PIN read when the request was built, not the current field text.
     */
    private String mpin;
    private String mobileNumber;

    MpinLoginResponseCallback(MpinLoginActivity loginActivity, Activity activity, Object keyHelper, String mpin,
            String mobileNumber) {
        super(activity);
        this.activity = loginActivity;
        this.keyHelper = keyHelper;
        this.mpin = mpin;
        this.mobileNumber = mobileNumber;
    }

    @Override
    public final void onSuccess(Object result, String message) {
        try {
            LoginResponse response = (LoginResponse) result;
            if (response != null) {
                // isAllowOtp is a nullable Boolean, so a null or false value falls through to the
                // cool-off check instead of failing on unboxing.
                if (response.isAllowOtp != null && response.isAllowOtp) {
                    // openOtpLogin finishes the activity before the progress dialog is dismissed
                    // here.
                    MpinLoginActivity.openOtpLogin(this.activity, response);
                    BaseActivity.dismissProgressDialog();
                    return;
                } else {
                    // The cool-off period arrives as a string. For example, "30" opens the
                    // cool-off screen with CountDown 30, while "0" or null goes on to a completed
                    // login. A non-numeric value throws NumberFormatException, which leaves
                    // through rethrow.
                    if (response.loginCoolOffPeriod != null && Integer.parseInt(response.loginCoolOffPeriod) > 0) {
                        Intent intent = new Intent(this.activity, LoginCoolOffActivity.class);
                        intent.putExtra("CountDown", Integer.parseInt(response.loginCoolOffPeriod));
                        intent.putExtra("mobileNo", this.activity.mobileNumber);
                        this.activity.startActivity(intent);
                        this.activity.finish();
                        BaseActivity.dismissProgressDialog();
                        return;
                    } else {
                        AppPreferences preferences;
                        try {
                            Object[] args = {this.activity};
                            Object getter = ReflectionSupport.methodCache.get(1458385675);
                            if (getter == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                char key = (char) ((elapsedRealtimeNanos < 0L ? -1
                                        : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
                                int length = Color.alpha(0) + 31;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                getter = ((Class) ReflectionSupport.resolveClass(key, length,
                                        87 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                        .getMethod("getDrawableState", Context.class);
                                ReflectionSupport.methodCache.put(1458385675, getter);
                            }
                            preferences = (AppPreferences) ((Method) getter).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // commit() writes synchronously, so prefMobile is stored before
                        // saveLoginSession runs.
                        preferences.preferences.edit().putString("prefMobile", this.activity.mobileNumber).commit();
                        // saveLoginSession receives the same number that was just committed, along
                        // with the full response.
                        this.activity.saveLoginSession(this.activity.mobileNumber, response, this.activity);
                    }
                    BaseActivity.dismissProgressDialog();
                }
            } else {
                BaseActivity.dismissProgressDialog();
                return;
            }
            // This block and the one after it run only after a completed login.
            try {
                AppPreferences preferences;
                try {
                    Object[] args = {this.activity};
                    Object getter = ReflectionSupport.methodCache.get(1458385675);
                    if (getter == null) {
                        getter = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getTouchSlop() >> 8),
                                30 - (byte) KeyEvent.getModifierMetaStateMask(), View.resolveSize(0, 0) + 86))
                                .getMethod("getDrawableState", Context.class);
                        ReflectionSupport.methodCache.put(1458385675, getter);
                    }
                    preferences = (AppPreferences) ((Method) getter).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Context applicationContext = this.activity.getApplicationContext();
                String key;
                try {
                    // This is an instance method called on keyHelper, unlike the static helpers.
                    // It takes the application context and the captured PIN and returns the key
                    // string.
                    Object[] args = {applicationContext, this.mpin};
                    Object method = ReflectionSupport.methodCache.get(163247800);
                    if (method == null) {
                        method = ((Class) ReflectionSupport.resolveClass((char) (TextUtils.indexOf("", "", 0) + 17379),
                                View.MeasureSpec.getMode(0) + 20, ViewConfiguration.getWindowTouchSlop() >> 8))
                                .getMethod("getObbDir", Context.class, String.class);
                        ReflectionSupport.methodCache.put(163247800, method);
                    }
                    key = (String) ((Method) method).invoke(this.keyHelper, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // prefKey is committed synchronously, so it is present before prefMobile is
                // rewritten below.
                preferences.preferences.edit().putString("prefKey", key).commit();
            } catch (NoSuchPaddingException | NoSuchProviderException | IllegalBlockSizeException | UnsupportedEncodingException | NoSuchAlgorithmException | BadPaddingException e) {
                e.printStackTrace();
            }
            AppPreferences preferences;
            try {
                Object[] args = {this.activity};
                Object getter = ReflectionSupport.methodCache.get(1458385675);
                // The getter was cached earlier in this call, so this lookup branch normally does
                // not run.
                if (getter == null) {
                    char key = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    int length = 31 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    getter = ((Class) ReflectionSupport.resolveClass(key, length,
                            (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1)
                            + 86)).getMethod("getDrawableState", Context.class);
                    ReflectionSupport.methodCache.put(1458385675, getter);
                }
                preferences = (AppPreferences) ((Method) getter).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // prefMobile is written again, this time from the number captured at request time.
            preferences.preferences.edit().putString("prefMobile", this.mobileNumber).commit();
            // Success is reported only after both preference writes have been committed.
            MainApplication.onLoginSucceeded();
            BaseActivity.dismissProgressDialog();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void onError(ResponseMeta networkError) {
        // Code 10127 shows the server message with an action that opens the cool-off screen, and
        // the login is recorded as failed.
        if (networkError != null && networkError.code == 10127) {
            Intent intent = new Intent(activity, LoginCoolOffActivity.class);
            MainApplication.onLoginFailed();
            BaseActivity.showDialogWithIntentAction("Error", networkError.message, activity, intent);
            BaseActivity.dismissProgressDialog();
            return;
        }
        // Code 10141 shows the message with an intent to CNIC entry, carrying the number and the
        // LEVEL_UPDATE_2 flow marker.
        if (networkError != null && networkError.code == 10141) {
            Intent intent = new Intent(activity, CnicEntryActivity.class);
            intent.putExtra("phoneNumber", activity.mobileNumber);
            intent.putExtra("level_update_flow", "LEVEL_UPDATE_2");
            MainApplication.onLoginFailed();
            BaseActivity.showDialogWithIntent("Error", networkError.message, activity, intent);
            BaseActivity.dismissProgressDialog();
            return;
        }
        // Any other code, or a null error, only dismisses the dialog and shows nothing.
        BaseActivity.dismissProgressDialog();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
