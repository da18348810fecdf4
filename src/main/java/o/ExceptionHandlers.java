/*
 * Routes an uncaught coroutine exception to each platform handler in turn and returns quietly if a
 * handler throws the processed signal. Otherwise the context is attached to the exception as a
 * suppressed diagnostic. The exception is then handed to last-resort propagation.
 */
package o;

import app.NullChecks;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ExceptionHandlers {
    public static final void handleUncaughtException(CoroutineContext context, Throwable exception) {
        for (CoroutineExceptionHandler handler : UncaughtExceptionDispatcher.getPlatformHandlers()) {
            try {
                // Lets the checked signal below be caught.
                if (false) {
                    throw (ExceptionProcessedSignal) null;
                }
                handler.handleException(context, exception);
            } catch (ExceptionProcessedSignal signal) {
                return;
            } catch (Throwable handlerError) {
                // A handler's own failure is combined with the original exception and sent to
                // last-resort propagation, rather than being thrown out of the loop here.
                UncaughtExceptionDispatcher.propagateFinalResort(AudioAttributesImpl.dispatchDisplayHint(exception, handlerError));
            }
        }
        try {
            DiagnosticContextException diagnostic = new DiagnosticContextException(context);
            NullChecks.checkNotNull(exception, "");
            NullChecks.checkNotNull(diagnostic, "");
            if (exception != diagnostic) {
                SuppressionSupport.INSTANCE.addSuppressed(exception, diagnostic);
            }
        } catch (Throwable ignored) {
        }
        UncaughtExceptionDispatcher.propagateFinalResort(exception);
    }
}
