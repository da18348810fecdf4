/*
 * Listens for clicks for a TermsConditionsActivity given at construction, and each click passes
 * that activity to a static method found by reflection. On the first click the Method is resolved
 * from a class returned by ReflectionSupport.resolveClass, looked up as a public method with a
 * single Activity parameter, and cached in ReflectionSupport.methodCache. Later clicks reuse it,
 * and failures are unwrapped and rethrown unchecked.
 */
package o;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import core.ReflectionSupport;
import java.lang.reflect.Method;

public final class surfaceDestroyed implements View.OnClickListener {
    private TermsConditionsActivity target;

    public surfaceDestroyed(TermsConditionsActivity jsonTransform) {
        this.target = jsonTransform;
    }

    @Override
    public final void onClick(View view) {
        try {
            TermsConditionsActivity current = this.target;
            try {
                // The activity is the only argument, matching the single Activity parameter used
                // in the lookup.
                Object[] args = {current};
                // the target method is resolved once and cached
                Object method = ReflectionSupport.methodCache.get(1589266042);
                if (method == null) {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    method = ((Class) ReflectionSupport.resolveClass((char) (complexToFloat > 0.0F ? 1
                            : complexToFloat == 0.0F ? 0 : -1), 30 - ExpandableListView.getPackedPositionChild(0L),
                            86 - (ViewConfiguration.getPressedStateDuration() >> 16))).getMethod("", Activity.class);
                    ReflectionSupport.methodCache.put(1589266042, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // When the thrown exception has a cause, as a wrapped reflective failure does, the
                // cause is thrown in its place.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            // sneakyThrow lets checked exceptions escape onClick, which declares none.
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
