package o;

/**
 * A handler that a cancellable task runs with the cause of its cancellation (null when it
 * completes normally); it is also callable as a one-argument function.
 */
abstract class CancellationHandler implements SingleArgFunction {

    public abstract void handle(Throwable cause);
}
