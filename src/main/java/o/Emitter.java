package o;

/**
 * Takes the values that a source emits.
 */
public interface Emitter<T> {
    void dispatchDisplayHint(T value);
}
