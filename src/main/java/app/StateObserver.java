package app;

/**
 * Marks a type that observes a lifecycle; it has no members of its own.
 */
public interface StateObserver {
}
