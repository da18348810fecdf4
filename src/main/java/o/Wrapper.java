package o;

/**
 * Wraps one item of type T.
 */
public interface Wrapper<T> {
}
