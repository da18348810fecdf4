package o;

/**
 * Suppliers of flag objects: one that hands out a fixed value, and one that asks another supplier
 * once and then keeps its answer.
 */
final class FlagSuppliers {
    private FlagSuppliers() {
    }

    static <T> ValueSupplier<T> ofValue(final T value) {
        return new ValueSupplier<T>() {
            @Override
            public T get() {
                return value;
            }
        };
    }

    static <T> ValueSupplier<T> cached(final ValueSupplier<T> delegate) {
        return new ValueSupplier<T>() {
            private volatile boolean done;
            private T value;

            @Override
            public T get() {
                if (!done) {
                    synchronized (this) {
                        if (!done) {
                            value = delegate.get();
                            done = true;
                        }
                    }
                }
                return value;
            }
        };
    }
}
