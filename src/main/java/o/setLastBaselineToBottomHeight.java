package o;

/**
 * A property that yields values of type V; dispatchDisplayHint is its getter.
 */
public interface setLastBaselineToBottomHeight<V> {
    /**
     * The getter of a property.
     */
    interface dispatchDisplayHint<V> {
    }
}
