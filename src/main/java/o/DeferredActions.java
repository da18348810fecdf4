package o;

/**
 * What a keyboard screen keeps shown until the next focus change dismisses it.
 */
public final class DeferredActions {
    private DeferredActions() {
    }

    public interface Action {
        void dismiss();
    }
}
