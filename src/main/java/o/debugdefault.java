package o;

/**
 * Base type of subscribeToTopic.
 */
public interface debugdefault<S> {
}
