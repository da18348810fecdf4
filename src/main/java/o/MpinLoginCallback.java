/*
 * Handles the flow-check response that comes before MPIN login. A flow of "0" dismisses the
 * progress dialog and starts processLoginService on the same activity. Any other flow clears the
 * stored mobile number, records a failed login and shows the supplied message. Errors only dismiss
 * the dialog.
 */
package o;

import app.RequestPayload;
import app.ApiResponseObserver;
import app.MainApplication;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.util.Log;

import core.ReflectionSupport;
import java.io.IOException;
import java.lang.reflect.Method;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;

import javax.crypto.NoSuchPaddingException;

import pk.ixrorix.com.ui.common.BaseActivity;
import pk.ixrorix.com.util.AppLifecycleObserver;

final class MpinLoginCallback extends ApiResponseObserver {
    /**
     * The login activity whose state processLoginService reads and whose screen shows any error
     * dialog.
     */
    private MpinLoginActivity activity;

    MpinLoginCallback(MpinLoginActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object obj, String flowName) {
        try {
            RequestPayload flowResponse = (RequestPayload) obj;

            // The check is case-insensitive, but only the exact flow "0" continues to login.
            if (flowResponse.flow.equalsIgnoreCase("0")) {
                BaseActivity.dismissProgressDialog();
                try {
                    // Returning right after the call keeps the failure path below from running.
                    // The login's own response callback dismisses the dialog that
                    // processLoginService opens.
                    MpinLoginActivity.processLoginService(this.activity);
                    return;
                } catch (NoSuchPaddingException | NoSuchAlgorithmException | KeyStoreException | CertificateException | javax.security.cert.CertificateException | NoSuchProviderException | InvalidAlgorithmParameterException | IOException e) {
                    e.printStackTrace();
                    Log.e(AppLifecycleObserver.TAG,
                            new StringBuilder("Error in processLoginService: ").append(e.getMessage()).toString());
                    // processLoginService may already have shown its progress dialog.
                    BaseActivity.dismissProgressDialog();
                    BaseActivity.showLinkDialog("Error", "We are unable to connect you with Paywise app, please try again later", this.activity);
                    return;
                }
            }
            // Any other flow value is treated as a refusal to continue with login.
            BaseActivity.dismissProgressDialog();
            AppPreferences preferenceManager;
            try {
                Object[] args = {this.activity};
                Object getter = ReflectionSupport.methodCache.get(1458385675);
                if (getter == null) {
                    char key = (char) (-16777216 - Color.rgb(0, 0, 0));
                    long uptimeMillis = SystemClock.uptimeMillis();
                    getter = ((Class) ReflectionSupport.resolveClass(key,
                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 30,
                            86 - (android.os.Process.myTid() >> 22))).getMethod("getDrawableState", Context.class);
                    ReflectionSupport.methodCache.put(1458385675, getter);
                }
                preferenceManager = (AppPreferences) ((Method) getter).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Putting null for a SharedPreferences key removes it. commit writes synchronously, so
            // the number is gone before the failure is reported.
            preferenceManager.preferences.edit().putString("prefMobile", null).commit();
            MainApplication.onLoginFailed();
            // The second onSuccess argument is shown as the dialog text.
            BaseActivity.showLinkDialog("Error", flowName, this.activity);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void onError(ResponseMeta exception) {
        BaseActivity.dismissProgressDialog();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
