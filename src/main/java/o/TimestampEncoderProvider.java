/*
 * Supplies a FeatureTrackingFlag through a supplier wrapped by SupplierUtils.memoize, and exposes
 * a static check of whether that flag is enabled.
 */
package o;

public final class TimestampEncoderProvider implements ValueSupplier {
    private static final TimestampEncoderProvider INSTANCE = new TimestampEncoderProvider();
    private final ValueSupplier delegate;

    public TimestampEncoderProvider() {
        ValueSupplier instance = SupplierUtils.ofInstance(new FeatureTrackingFlag());
        this.delegate = SupplierUtils.memoize(instance);
    }

    @Override
    public final Object get() {
        return getFlag();
    }

    public final FeatureFlagSource getFlag() {
        return (FeatureFlagSource) this.delegate.get();
    }

    /**
     * Reads through the static INSTANCE, never through a separately constructed provider.
     */
    public static boolean isEnabled() {
        return INSTANCE.getFlag().isEnabled();
    }
}
