package app;

/**
 * The layout whose wrapped views a GestureTracker follows.
 */
public interface TrackerHost {
}
