/*
 * Observer interface receiving an owner and the Event that changed its lifecycle state.
 */
package o;

public interface LifecycleEventObserver extends LifecycleObserver {
    void onStateChanged(FingerImpressionImagea owner, Lifecycle.Event event);
}
