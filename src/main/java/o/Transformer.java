package o;

/**
 * Turns a T into an R.
 */
public interface Transformer<T, R> {
    R invoke(T value);
}
