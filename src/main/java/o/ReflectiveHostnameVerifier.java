/*
 * Hostname verifier that forwards each check to a static method found by reflection, caching the
 * Method in a shared map under a fixed integer key. Errors from the lookup or the call are
 * unwrapped to their cause and rethrown unchecked, so an error surfaces as an exception rather
 * than a false result.
 */
package o;

import android.graphics.Color;
import android.view.ViewConfiguration;

import core.ReflectionSupport;
import java.lang.reflect.Method;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public final class ReflectiveHostnameVerifier implements HostnameVerifier {
    // Resolves the verifying method reflectively once, caches it and delegates to it.
    @Override
    public final boolean verify(String str, SSLSession session) {
        try {
            try {
                Object[] args = {str, session};
                // The shared cache is checked first, so the class lookup and getDeclaredMethod run
                // only while the key is absent.
                Object method = ReflectionSupport.methodCache.get(1240094710);
                if (method == null) {
                    method = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                            -16777168 - Color.rgb(0, 0, 0), Color.argb(0, 0, 0, 0) + 20))
                            .getDeclaredMethod("getDrawableState", String.class, SSLSession.class);
                    ReflectionSupport.methodCache.put(1240094710, method);
                }
                // Invoked with a null receiver, so the target must be static; its Boolean result
                // is unboxed into the verdict.
                return (Boolean) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                // A reflective call wraps the callee's exception, so the cause is thrown instead
                // of the wrapper; a throwable with no cause is rethrown as it is.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable error) {
            // The generic cast is erased, so the original throwable escapes even though verify
            // declares no checked exceptions; the return is never reached.
            throw sneakyThrow(error);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
