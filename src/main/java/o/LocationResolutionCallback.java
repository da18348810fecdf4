/*
 * Handles the outcome of a location-settings task for an activity. On success it starts location
 * updates through the BaseActivity. On a StatusException it branches on the status code: code 6
 * launches the attached resolution intent, code 8502 shows a message dialog, and any other code is
 * ignored. Any throwable left over is rethrown unchecked through sneakyThrow.
 */
package o;

import core.ReflectionSupport;
import pk.ixrorix.com.ui.common.BaseActivity;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class LocationResolutionCallback implements Completable2 {
    private Activity activity;
    private BaseActivity locationHandler;

    public LocationResolutionCallback(BaseActivity locationHandler, Activity activity) {
        this.locationHandler = locationHandler;
        this.activity = activity;
    }

    @Override
    public final void onComplete(PendingTask task) {
        try {
            BaseActivity locationHandler = this.locationHandler;
            Activity activity = this.activity;
            try {
                // getResult throws the StatusException when the task failed, so reaching the next
                // line means the settings check succeeded.
                SettingsResponse response = (SettingsResponse) task.getResult(StatusException.class);
                locationHandler.startLocationUpdates(activity);
            } catch (StatusException e) {
                switch (e.status.setIpadBundleId) {
                    case 6:
                        try {
                            // Code 6 assumes the exception is a ResolvableStatusException; any
                            // other subclass fails the cast, and the ClassCastException leaves
                            // through the outer catch.
                            com.google.android.gms.common.api.Status status = ((ResolvableStatusException) e).status;
                            if (status.getResolution() != null) {
                                PendingIntent intent = status.getResolution();
                                if (intent == null) {
                                    throw new NullPointerException("null reference");
                                }
                                // Request code 8 is what the activity's onActivityResult receives
                                // with the outcome of the resolution.
                                activity.startIntentSenderForResult(intent.getIntentSender(), 8, null, 0, 0, 0);
                            }
                            break;
                        } catch (IntentSender.SendIntentException unused) {
                            break;
                        }
                    case 8502:
                        String title;
                        try {
                            // Loads the dialog title through a method resolved at run time and cached
                            Object[] args = {2131952045};
                            // The Method is cached under a fixed key, so it is resolved once and
                            // later calls reuse it.
                            Object method = ReflectionSupport.methodCache.get(1902832224);
                            if (method == null) {
                                method = ((Class) ReflectionSupport.resolveClass((char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                                        31 - Gravity.getAbsoluteGravity(0, 0),
                                        86 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                        .getMethod("setSplashScreenMessageColor", int.class);
                                ReflectionSupport.methodCache.put(1902832224, method);
                            }
                            title = (String) ((Method) method).invoke(null, args);
                        } catch (Throwable reflectionError) {
                            Throwable cause = reflectionError.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw reflectionError;
                        }
                        BaseActivity.showMessageDialog(title,
                                "No location detected. Make sure location is enabled on the device", activity, null);
                        break;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, letting a checked exception escape
     * without a throws clause; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
