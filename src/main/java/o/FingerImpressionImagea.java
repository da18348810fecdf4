package o;

/**
 * The owner of a lifecycle, handed to LifecycleEventObserver with each event.
 */
public interface FingerImpressionImagea {
}
