/*
 * Wraps an InstanceProvider so its result is computed once and shared by all callers and threads.
 * Both fields are volatile, and the first fill happens under the object's lock.
 */
package o;

public final class LazyProvider<T> implements InstanceProvider<T>
{
    /**
     * Marker for no value yet. A delegate returning null is cached like any other value, because
     * null differs from this marker.
     */
    private static final Object UNINITIALIZED = new Object();
    private volatile InstanceProvider<T> delegate;
    private volatile Object instance;
    
    public LazyProvider(final InstanceProvider<T> delegate) {
        this.instance = LazyProvider.UNINITIALIZED;
        this.delegate = delegate;
    }
    
    // Double-checked locking, so the delegate is asked at most once
    @Override
    public final T get() {
        Object result;
        final Object instance = result = this.instance;
        final Object uninitialized = LazyProvider.UNINITIALIZED;
        if (instance == uninitialized) {
            synchronized (this) {
                result = this.instance;
                if (result == uninitialized) {
                    result = this.delegate.get();
                    // Read again after the delegate call because the delegate can re-enter get on
                    // the same thread and store a value. A different stored value that is neither
                    // the marker nor a PendingSentinel throws IllegalStateException.
                    final Object instance2 = this.instance;
                    if (instance2 != uninitialized && !(instance2 instanceof PendingSentinel) && instance2 != result) {
                        final StringBuilder sb = new StringBuilder("Scoped provider was invoked recursively returning different results: ");
                        sb.append(instance2);
                        sb.append(" & ");
                        sb.append(result);
                        sb.append(". This is likely due to a circular dependency.");
                        throw new IllegalStateException(sb.toString());
                    }
                    this.instance = result;
                    // Dropping the delegate releases it once the value is cached.
                    this.delegate = null;
                }
            }
        }
        return (T)result;
    }
}
