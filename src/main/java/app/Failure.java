/*
 * Outcome that holds a failure's Throwable and passes byte 0 to Outcome.
 */
package app;

final class Failure<T> extends Outcome<T> {
    final Throwable cause;

    public Failure(Throwable throwable) {
        super((byte) 0);
        this.cause = throwable;
    }
}
