package o;

public interface ValueSource<T> {
    /**
     * Returns the current value of type T.
     */
    T getValue();
}
