package o;

/**
 * Marks an observer of a Lifecycle (Lifecycle.cancel and setSplashScreenMessageColor take one;
 * LifecycleEventObserver extends it).
 */
public interface LifecycleObserver {
}
