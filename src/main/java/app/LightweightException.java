package app;

/**
 * An exception that is cheap to throw: it records no stack trace unless stackTracesEnabled, so
 * one shared instance can be thrown again and again.
 */
public abstract class LightweightException extends Exception {
    protected static final boolean stackTracesEnabled = false;
    protected static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    LightweightException() {
    }

    @Override
    public final synchronized Throwable fillInStackTrace() {
        return stackTracesEnabled ? super.fillInStackTrace() : this;
    }
}
