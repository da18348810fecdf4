/*
 * Each time it runs, calls a static no-argument method found by reflection. The Method is looked
 * up on the first run from a class returned by ReflectionSupport.resolveClass and is kept in
 * ReflectionSupport.methodCache under a fixed key, so later runs reuse it. Failures are unwrapped
 * to their cause and rethrown unchecked.
 */
package o;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import core.ReflectionSupport;
import java.lang.reflect.Method;

public final class supportStartPostponedEnterTransition implements Runnable {
    @Override
    public final void run() {
        try {
            try {
                // the target method is resolved once and cached
                Object method = ReflectionSupport.methodCache.get(-1692791135);
                if (method == null) {
                    // The three resolveClass arguments are computed from platform values at lookup
                    // time.
                    char first = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                    int second = TextUtils.indexOf("", '0') + 32;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    method = ((Class) ReflectionSupport.resolveClass(first, second,
                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 85))
                            .getDeclaredMethod("getDrawableState", (Class[]) null);
                    ReflectionSupport.methodCache.put(-1692791135, method);
                }
                ((Method) method).invoke(null, (Object[]) null);
            } catch (Throwable e) {
                // Reflective invocation wraps the target's own exception as the cause, so throwing
                // the cause lets callers see the original failure instead of the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The cast to T lets a checked Throwable leave run without a throws clause; the method never
     * returns, and the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
