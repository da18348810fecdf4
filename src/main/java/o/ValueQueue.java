package o;

/**
 * A queue of values; offer tells whether the value was taken.
 */
public interface ValueQueue<T> {
    boolean offer(T value);
}
