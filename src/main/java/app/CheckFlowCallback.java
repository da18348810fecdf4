/*
 * Routes the checkFlow response for SetMpinActivity. A RequestPayload whose flow is "0" starts
 * performLogin. Any other flow removes the stored mobile number, clears the session and shows the
 * server message as an error. Errors only dismiss the progress dialog.
 */
package app;

import core.ReflectionSupport;
import o.AppPreferences;
import android.app.Activity;
import android.content.Context;
import android.media.AudioTrack;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import o.ResponseMeta;
import pk.ixrorix.com.ui.common.BaseActivity;

final class CheckFlowCallback extends ApiResponseObserver {
    private SetMpinActivity owner;

    CheckFlowCallback(SetMpinActivity owner, Activity activity) {
        super(activity);
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object result, String message) {
        try {
            // The flow test ignores case. A null flow, or a result that isn't a RequestPayload,
            // throws, and rethrow passes that exception on.
            if (((RequestPayload) result).flow.equalsIgnoreCase("0")) {
                BaseActivity.dismissProgressDialog();
                SetMpinActivity.performLogin(this.owner);
                return;
            }
            BaseActivity.dismissProgressDialog();
            SetMpinActivity activity = this.owner;
            AppPreferences preferenceHelper;
            try {
                Object[] args = {activity};
                // Key 1458385675 is also used in performLogin, so whichever runs first resolves
                // the Context-to-AppPreferences method for both.
                Object method = ReflectionSupport.methodCache.get(1458385675);
                if (method == null) {
                    char key = (char) KeyEvent.keyCodeFromString("");
                    float maxVolume = AudioTrack.getMaxVolume();
                    method = ((Class) ReflectionSupport.resolveClass(key,
                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 30,
                            86 - (ViewConfiguration.getEdgeSlop() >> 16))).getMethod("getDrawableState", Context.class);
                    ReflectionSupport.methodCache.put(1458385675, method);
                }
                preferenceHelper = (AppPreferences) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                // Method.invoke wraps the target's exception in InvocationTargetException, so
                // throwing the cause surfaces the target's own exception.
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            // Putting null removes prefMobile, and commit writes it synchronously before the
            // session is cleared.
            preferenceHelper.preferences.edit().putString("prefMobile", null).commit();
            DeviceUtils.clearSession();
            BaseActivity.showSimpleDialog("Error", message, this.owner);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void onError(ResponseMeta error) {
        // Only the dialog is dismissed here. No message is shown and no stored state changes.
        BaseActivity.dismissProgressDialog();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
