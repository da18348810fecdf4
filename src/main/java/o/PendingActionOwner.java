package o;

/**
 * A screen that keeps a pending action, which the next focus change runs and clears.
 */
public abstract class PendingActionOwner {
    public PendingActions.Action pendingAction;
}
