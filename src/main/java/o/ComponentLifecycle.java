package o;

/**
 * The lifecycle that a LifecycleProvider hands out.
 */
public abstract class ComponentLifecycle {
}
