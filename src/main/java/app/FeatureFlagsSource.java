/*
 * Hands out FeatureFlags through a delegate supplier. The constructor wraps a new
 * DefaultFeatureFlags with SupplierUtils.of and then SupplierUtils.caching.
 */
package app;

public final class FeatureFlagsSource implements ValueSupplier {
    private static final FeatureFlagsSource INSTANCE = new FeatureFlagsSource();
    private final ValueSupplier delegate;

    /**
     * Reads through the shared INSTANCE. Each constructed supplier wraps its own
     * DefaultFeatureFlags.
     */
    public static boolean isEnabled() {
        return INSTANCE.getFlags().isEnabled();
    }

    public FeatureFlagsSource() {
        this.delegate = SupplierUtils.caching(SupplierUtils.of(new DefaultFeatureFlags()));
    }

    @Override
    public final Object get() {
        return getFlags();
    }

    public final FeatureFlags getFlags() {
        // The cast relies on the delegate yielding a FeatureFlags.
        return (FeatureFlags) this.delegate.get();
    }
}
