package o;

/**
 * Marks a connectable source that is reset, rather than disposed, when its last subscriber
 * leaves.
 */
public interface ResettableSource {
    /** Resets the source if its current connection is still the given one. */
    void resetIf(Disposable connection);
}
