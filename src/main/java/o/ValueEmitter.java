package o;

/** Hands values to the observer of a stream. */
public interface ValueEmitter<T> {
    void emit(T value);
}
