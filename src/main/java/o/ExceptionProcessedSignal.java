package o;

/**
 * Thrown by a platform exception handler to say that the exception is fully handled and no later
 * handler should see it.
 */
public final class ExceptionProcessedSignal extends Throwable {
}
