package app;

/**
 * Base of the streams of T events.
 */
public abstract class EventStream<T> {
}
