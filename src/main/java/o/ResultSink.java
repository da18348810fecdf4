package o;

/**
 * Receives the values a SuspendableCallback produces; the files call no method on it.
 */
public interface ResultSink<T> {
}
