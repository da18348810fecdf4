package o;

/**
 * The step a screen keeps until the next focus change runs it once.
 */
public final class PendingActions {
    private PendingActions() {
    }

    public interface Action {
        void run();
    }
}
