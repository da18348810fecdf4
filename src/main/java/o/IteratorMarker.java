package o;

/**
 * Marks an iterator of a read-only view; it has no members.
 */
public interface IteratorMarker {
}
