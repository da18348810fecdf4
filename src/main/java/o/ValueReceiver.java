package o;

/**
 * Subscriber of a ValueSource.
 */
public interface ValueReceiver<T> {
}
