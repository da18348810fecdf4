package app;

public final class CachedLightweightException extends LightweightException {
    /**
     * The shared instance is built once and stripped of its stack trace, so its trace never shows
     * where it was thrown.
     */
    private static final CachedLightweightException INSTANCE = new CachedLightweightException();

    static {
        INSTANCE.setStackTrace(EMPTY_STACK_TRACE);
    }

    private CachedLightweightException() {
    }

    // A fresh instance is only created when stack traces are wanted
    public static CachedLightweightException getInstance() {
        return stackTracesEnabled ? new CachedLightweightException() : INSTANCE;
    }
}
