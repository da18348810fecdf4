package o;

/**
 * Thrown when a code word has more errors than its check symbols can correct.
 */
public final class ErrorCorrectionException extends Exception {
    public ErrorCorrectionException(String message) {
        super(message);
    }
}
