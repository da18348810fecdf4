/*
 * Routes an exception to the CoroutineExceptionHandler in a coroutine context, or to
 * ExceptionHandlers.handleUncaughtException when the context has none or the handler itself
 * throws.
 */
package o;

import app.NullChecks;
import kotlin.coroutines.CoroutineContext;

public final class AudioAttributesImpl {
    public static final void getDrawableState(CoroutineContext receiver, Throwable exception) {
        try {
            kotlinx.coroutines.CoroutineExceptionHandler coroutineExceptionHandler = (kotlinx.coroutines.CoroutineExceptionHandler) receiver.get((CoroutineContext.Key) kotlinx.coroutines.CoroutineExceptionHandler.Key);
            if (coroutineExceptionHandler != null) {
                coroutineExceptionHandler.handleException(receiver, exception);
                return;
            }
        } catch (Throwable thrown) {
            // If the handler throws, both exceptions reach the fallback as one: for a handler
            // failure X on original E, a RuntimeException caused by X with E suppressed.
            ExceptionHandlers.handleUncaughtException(receiver, dispatchDisplayHint(exception, thrown));
            return;
        }
        ExceptionHandlers.handleUncaughtException(receiver, exception);
    }

    public static final Throwable dispatchDisplayHint(Throwable originalException, Throwable thrownException) {
        // When the handler rethrew the same object, it is passed on as is instead of being
        // wrapped.
        if (originalException != thrownException) {
            Throwable runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", thrownException);
            NullChecks.checkNotNullParameter((Throwable) runtimeException, "");
            NullChecks.checkNotNullParameter(originalException, "");
            if (runtimeException != originalException) {
                SuppressionSupport.INSTANCE.addSuppressed((Throwable) runtimeException, originalException);
            }
            return runtimeException;
        }
        return originalException;
    }
}
