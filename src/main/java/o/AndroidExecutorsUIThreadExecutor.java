package o;

/**
 * Handle of a subscription or task: dispatchDisplayHint() disposes it.
 */
public interface AndroidExecutorsUIThreadExecutor {
    void dispatchDisplayHint();
}
