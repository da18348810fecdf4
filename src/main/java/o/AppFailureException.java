/*
 * Final AppException subtype whose three constructors pass a message, a cause, or both straight to
 * the superclass.
 */
package o;

public final class AppFailureException extends AppException {
    public AppFailureException(String message) {
        super(message);
    }

    public AppFailureException(String message, Throwable cause) {
        super(message, cause);
    }

    public AppFailureException(Throwable cause) {
        super(cause);
    }
}
