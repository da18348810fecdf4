/*
 * Handles a click by passing the TermsConditionsActivity to the same static amc_(Activity) method
 * the BaseActivity listener calls, reusing or filling the shared cache entry. Failures are
 * unwrapped to their cause and rethrown unchecked.
 */
package o;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import core.ReflectionSupport;
import java.lang.reflect.Method;

public final class ComponentRuntimeExternalSyntheticLambda3 implements View.OnClickListener {
    private TermsConditionsActivity activity;

    public ComponentRuntimeExternalSyntheticLambda3(TermsConditionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            try {
                Object[] args = {this.activity};
                // Key 1589266042 is shared with the BaseActivity listener. Only the first lookup
                // to run loads the class.
                Object method = ReflectionSupport.methodCache.get(1589266042);
                if (method == null) {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    // getMethod with Activity.class matches only a public amc_ whose single
                    // parameter is exactly Activity. Otherwise NoSuchMethodException escapes the
                    // click.
                    method = ((Class<?>) ReflectionSupport.resolveClass((char) (ViewConfiguration.getEdgeSlop() >> 16),
                            32 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                            85 - TextUtils.lastIndexOf("", '0', 0))).getMethod("amc_", Activity.class);
                    ReflectionSupport.methodCache.put(1589266042, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // An InvocationTargetException carries the exception raised inside amc_ as its
                // cause. That cause is thrown instead, so callers see it directly.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Lets checked exceptions leave onClick undeclared and unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
