package app;

/**
 * A tracked state that tells its listeners when it is entered, updated and left (StateHelper
 * forwards to them). Mode holds the tracker's mode; DEFAULT is the one StateHelper starts with.
 */
public class StateTracker {

    public enum Mode {
        DEFAULT
    }

    /**
     * Told when a tracker's state is entered, updated and left.
     */
    public interface Listener {
        void onEnter(StateTracker tracker);

        void onUpdate(StateTracker tracker);

        void onExit(StateTracker tracker);
    }
}
