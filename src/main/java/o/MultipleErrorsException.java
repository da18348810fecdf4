package o;

/**
 * Several errors that happened together; each one is attached as suppressed.
 */
public final class MultipleErrorsException extends RuntimeException {
    public MultipleErrorsException(Throwable[] errors) {
        super(errors.length + " exceptions occurred. ");
        for (Throwable error : errors) {
            if (error != null) {
                addSuppressed(error);
            }
        }
    }
}
