/*
 * Handles a request by forwarding it to a static method named dispatchDisplayHint on a class
 * returned by ReflectionSupport.resolveClass, and returns that method's HandlerResult. The Method
 * is stored in ReflectionSupport.methodCache under a fixed key, so the lookup runs only while that
 * entry is absent. Failures reach the caller as their cause, thrown unchecked.
 */
package o;

import android.media.AudioTrack;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import core.ReflectionSupport;
import java.lang.reflect.Method;

public final class ReflectiveInvoker implements RequestHandler {
    @Override // o.RequestHandler
    public final HandlerResult handle(RequestHandler.Request request) {
        try {
            Object[] objArr = {request};
            try {
                // Resolve the target method reflectively once and cache it.
                Method method = (Method) ReflectionSupport.methodCache.get(-468592713);
                if (method == null) {
                    // The three resolveClass arguments are computed from platform API calls at
                    // lookup time.
                    char packedPositionChild = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    float minVolume = AudioTrack.getMinVolume();
                    Method declaredMethod = ((Class) ReflectionSupport.resolveClass(packedPositionChild, 49 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), 20 - (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1))).getDeclaredMethod("dispatchDisplayHint", RequestHandler.Request.class);
                    ReflectionSupport.methodCache.put(-468592713, declaredMethod);
                    method = declaredMethod;
                }
                // The receiver is null because the target is static, and the request is its only
                // argument.
                return (HandlerResult) method.invoke(null, objArr);
            } catch (Throwable th) {
                // Unwraps one level of cause, so an exception thrown inside the target reaches the
                // caller instead of its reflective wrapper; any other throwable that has a cause
                // is unwrapped the same way.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables leave handle without a throws clause, and its return
            // type exists only so the throw statement compiles.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
