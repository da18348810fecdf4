package o;

/**
 * A screen that keeps a shown item in pendingAction, so that a focus change dismisses it.
 */
public abstract class KeyboardController {
    public DeferredActions.Action pendingAction;
}
