package o;

/**
 * Receives each lifecycle event together with the owner that emitted it.
 */
public interface LifecycleEventObserver extends getEndpointPackageName {
    void onStateChanged(FingerImpressionImagea owner, Lifecycle.Event event);
}
