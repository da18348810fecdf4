package app;

/**
 * A view that a GestureTracker created for a wrapper and now follows.
 */
public interface TrackedTarget {
}
