package o;

/**
 * Receives each new value, such as a changed Configuration.
 */
public interface ValueListener<T> {
    void accept(T value);
}
