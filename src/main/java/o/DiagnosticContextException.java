package o;

import kotlin.coroutines.CoroutineContext;

/**
 * Names the coroutine context that an uncaught exception came from; it is attached to that
 * exception as a suppressed one, so it carries no stack trace of its own.
 */
final class DiagnosticContextException extends RuntimeException {
    private final transient CoroutineContext context;

    DiagnosticContextException(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public String getLocalizedMessage() {
        return String.valueOf(this.context);
    }

    @Override
    public Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
