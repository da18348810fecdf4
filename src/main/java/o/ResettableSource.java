package o;

/**
 * Marks a connectable source that is reset, rather than disposed, when its last subscriber
 * leaves.
 */
public interface ResettableSource {
}
