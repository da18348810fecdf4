package o;

/**
 * Takes the values that a source emits.
 */
public interface getVisibleInsets<T> {
    void dispatchDisplayHint(T value);
}
