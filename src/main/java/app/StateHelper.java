package app;

public final class StateHelper {
    static {
        // reading the static field initializes the mode class together with this one
        StateTracker.Mode initialMode = StateTracker.Mode.DEFAULT;
    }

    /**
     * Each helper forwards to one listener callback: onEnter, onUpdate or onExit.
     */
    public static void applyFirst(StateTracker.Listener listener, StateTracker tracker) {
        listener.onEnter(tracker);
    }

    public static void applySecond(StateTracker.Listener listener, StateTracker tracker) {
        listener.onUpdate(tracker);
    }

    public static void applyThird(StateTracker.Listener listener, StateTracker tracker) {
        listener.onExit(tracker);
    }
}
