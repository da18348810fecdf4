package o;

/**
 * Listener that a Cancellable is given through addListener; the files call no method on it.
 */
public interface CancellableListener {
}
