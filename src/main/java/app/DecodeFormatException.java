package app;

/**
 * Thrown when a located code's contents do not follow its format.
 */
public final class DecodeFormatException extends Exception {
    private static final DecodeFormatException INSTANCE = new DecodeFormatException(null);

    private DecodeFormatException(Throwable cause) {
        super(null, cause, false, false);
    }

    /** The shared instance, without a stack trace. */
    public static DecodeFormatException instance() {
        return INSTANCE;
    }

    /** An instance that keeps the cause. */
    public static DecodeFormatException withCause(Throwable cause) {
        return new DecodeFormatException(cause);
    }
}
