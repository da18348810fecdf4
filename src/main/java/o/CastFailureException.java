/*
 * ClassCastException subtype that can be thrown with or without a message.
 */
package o;

public final class CastFailureException extends ClassCastException {
    public CastFailureException() {
    }

    public CastFailureException(String message) {
        super(message);
    }
}
