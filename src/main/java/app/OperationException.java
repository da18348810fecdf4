/*
 * Unchecked exception built from either a message or a causing throwable.
 */
package app;

public final class OperationException extends RuntimeException {
    public OperationException(String message) {
        super(message);
    }

    public OperationException(Throwable cause) {
        super(cause);
    }
}
