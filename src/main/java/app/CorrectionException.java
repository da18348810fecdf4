package app;

/**
 * Thrown when a code word has more errors than its check symbols can correct.
 */
public final class CorrectionException extends Exception {
    public CorrectionException(String message) {
        super(message);
    }
}
