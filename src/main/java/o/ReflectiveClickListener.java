/*
 * Click listener that looks up a public method named amc_ taking an Activity on a class supplied
 * by ReflectionSupport, caches the Method under a fixed key and invokes it with the holder's
 * activity. Failures are unwrapped to their cause and rethrown without being declared.
 */
package o;

import pk.ixrorix.com.ui.common.BaseActivity;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import core.ReflectionSupport;
import java.lang.reflect.Method;

public final class ReflectiveClickListener implements View.OnClickListener {
    private ActivityHolder holder;

    public ReflectiveClickListener(ActivityHolder activityHolder) {
        this.holder = activityHolder;
    }

    @Override
    public final void onClick(View view) {
        try {
            // The activity is read from the holder at click time, so the current value is passed,
            // not one captured at construction.
            BaseActivity activity = this.holder.activity;
            try {
                Object[] args = {activity};
                // Resolve the target method once and keep it in the shared cache
                Object method = ReflectionSupport.methodCache.get(1589266042);
                if (method == null) {
                    // The three computed arguments are passed to resolveClass unchanged; the class
                    // it returns must declare amc_ with a single Activity parameter or getMethod
                    // throws.
                    method = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getPressedStateDuration() >> 16),
                            TextUtils.getTrimmedLength("") + 31,
                            86 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                            .getMethod("amc_", Activity.class);
                    ReflectionSupport.methodCache.put(1589266042, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                // Unwraps InvocationTargetException and similar wrappers so the invoked method's
                // own exception propagates instead of the reflective wrapper.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable thrown) {
            // Rethrows checked exceptions unchanged; this path never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is unchecked and erased, so the original throwable is thrown as is while the
     * compiler treats the call as unchecked.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
