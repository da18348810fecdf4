/*
 * Gives the current time in milliseconds from one shared TimeSource, which every call on the
 * static INSTANCE reads through its delegate supplier.
 */
package o;

public final class ClockHolder implements ValueSupplier {

    private static final ClockHolder INSTANCE = new ClockHolder();

    private final ValueSupplier delegate;

    public static long currentTimeMillis() {
        return INSTANCE.getTimeSource().now();
    }

    public final TimeSource getTimeSource() {
        return (TimeSource) this.delegate.get();
    }

    @Override
    public final Object get() {
        return getTimeSource();
    }

    public ClockHolder() {
        // The TimeSourceSupplier is wrapped by SupplierUtils.memoize, then by
        // synchronizedSupplier, and both currentTimeMillis and get read through that result.
        ValueSupplier memoizedTimeSupplier = SupplierUtils.memoize(new TimeSourceSupplier());
        this.delegate = SupplierUtils.synchronizedSupplier(memoizedTimeSupplier);
    }
}
