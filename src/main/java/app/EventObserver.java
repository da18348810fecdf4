package app;

/**
 * Observes the items of an EventStream.
 */
public interface EventObserver<T> {
}
