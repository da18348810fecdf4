package o;

/**
 * Ways to wrap a ValueSupplier: one that always gives the same instance, one that asks its
 * delegate once and then keeps the answer, and one whose get is synchronized.
 */
public final class SupplierUtils {
    private SupplierUtils() {
    }

    public static <T> ValueSupplier<T> ofInstance(final T instance) {
        return () -> instance;
    }

    /** The delegate is asked on the first get only; later gets return the same value. */
    public static <T> ValueSupplier<T> memoize(final ValueSupplier<T> delegate) {
        return new ValueSupplier<T>() {
            private volatile boolean initialized;
            private T value;

            @Override
            public T get() {
                if (!this.initialized) {
                    synchronized (this) {
                        if (!this.initialized) {
                            this.value = delegate.get();
                            this.initialized = true;
                        }
                    }
                }
                return this.value;
            }
        };
    }

    public static <T> ValueSupplier<T> synchronizedSupplier(final ValueSupplier<T> delegate) {
        return new ValueSupplier<T>() {
            @Override
            public T get() {
                synchronized (delegate) {
                    return delegate.get();
                }
            }
        };
    }
}
