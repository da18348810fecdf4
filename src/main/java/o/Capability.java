package o;

/**
 * Marker for a capability; it has no members.
 */
public interface Capability {
}
