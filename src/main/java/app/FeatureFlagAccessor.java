/*
 * Gives static access to one FeatureFlags object. The singleton wraps a FeatureFlagsImpl in the
 * supplier returned by SupplierUtils.memoize, and each static method fetches the flags through it
 * and delegates.
 */
package app;

public final class FeatureFlagAccessor implements ValueSupplier {


    private static final FeatureFlagAccessor INSTANCE;

    static {
        INSTANCE = new FeatureFlagAccessor();
    }

    private final ValueSupplier delegate;

    public FeatureFlagAccessor() {
        ValueSupplier supplier = SupplierUtils.ofInstance(new FeatureFlagsImpl());
        this.delegate = SupplierUtils.memoize(supplier);
    }

    /**
     * Returns true whenever applyDefaults completes without throwing.
     */
    public static boolean applyDefaults() {
        FeatureFlagAccessor.INSTANCE.getFlags().applyDefaults();
        return true;
    }

    public static boolean isEnabled() {
        return INSTANCE.getFlags().isEnabled();
    }

    public static boolean isOverridden() {
        return INSTANCE.getFlags().isOverridden();
    }

    @Override
    public final Object get() {
        return getFlags();
    }

    public final FeatureFlags getFlags() {
        return (FeatureFlags) delegate.get();
    }
}
