package o;

/**
 * This exception is unchecked, so it needs no throws clause, and it keeps the cause.
 */
public final class ProcessingException extends RuntimeException {
    public ProcessingException(String message, Throwable cause) {
        super(message, cause);
    }
}
