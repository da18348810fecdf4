/*
 * Exposes the lifecycle of whatever implements this interface.
 */
package o;

public interface LifecycleProvider {
    ComponentLifecycle getLifecycle();
}
