/*
 * Combines ValueSource and CycleDetectorDep without adding members of its own.
 */
package o;

public interface ViewLifecycleLiveData<T> extends ValueSource, CycleDetectorDep
{
}
