/*
 * Wraps a Provider so that once the delegate returns a non-null value, later calls reuse it.
 */
package o;

public final class MemoizingProvider implements EventGDTLoggerInterface.Provider {
    private EventGDTLoggerInterface.Provider delegate;
    
    private volatile Object value;

    public MemoizingProvider(EventGDTLoggerInterface.Provider delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        // Double-checked locking: the volatile read sees a fully set value, and the second check
        // under the lock stops two threads from both calling the delegate.
        if(this.value == null) {
            synchronized (this) {
                if(this.value == null) {
                    Object obj = this.delegate.get();
                    // A null result throws and caches nothing, so the next get() calls the
                    // delegate again.
                    if (obj == null) {
                        throw new NullPointerException("Argument must not be null");
                    }

                    this.value = obj;
                }
            }
        }

        return this.value;
    }
}
