/*
 * Runs a deferred call that hands two views to a static dispatchDisplayHint method found by
 * reflection. The Method is resolved once and kept in a shared cache under a fixed key. Failures
 * are unwrapped to their cause when present and rethrown unchecked, so run() can pass on checked
 * exceptions.
 */
package o;

import android.telephony.cdma.CdmaCellLocation;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import core.ReflectionSupport;
import java.lang.reflect.Method;

public final class DispatchRunnable implements Runnable {
    private View secondView;
    private View firstView;

    @Override // java.lang.Runnable
    public final void run() {
        try {
            View first = this.firstView;
            View second = this.secondView;
            try {
                Object[] args = {first, second};
                Object method = ReflectionSupport.methodCache.get(-459244349);
                // Only a cache miss resolves the class and looks up the method; the result is
                // stored for later runs.
                if (method == null) {
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    method = ((Class) ReflectionSupport.resolveClass((char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 30, (byte) KeyEvent.getModifierMetaStateMask() + 87)).getDeclaredMethod("dispatchDisplayHint", View.class, View.class);
                    ReflectionSupport.methodCache.put(-459244349, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                // Method.invoke wraps the target's own exception in InvocationTargetException, so
                // throwing the cause surfaces the original error.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    public DispatchRunnable(View first, View second) {
        this.firstView = first;
        this.secondView = second;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the throwable passes through unchanged; the return
        // type only lets callers write throw.
        throw (T) thrown;
    }
}
