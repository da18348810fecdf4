package o;

/**
 * Base of exceptions that are created once and thrown many times: filling in the stack trace is
 * skipped, and subclasses install the shared empty trace.
 */
public abstract class SharedThrowable extends Exception {
    protected static final StackTraceElement[] SHARED_STACK_TRACE = new StackTraceElement[0];

    SharedThrowable() {
    }

    /**
     * Keeps the trace that was set; nothing of the throw site is recorded.
     */
    @Override
    public final synchronized Throwable fillInStackTrace() {
        return this;
    }
}
