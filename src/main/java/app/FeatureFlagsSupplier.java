/*
 * Supplies feature flags: the constructor wraps a DefaultFeatureFlags in a supplier and passes it
 * through SupplierUtils.memoize, and each flags() call casts the delegate's result to
 * FeatureFlags. The static checks read the primary and secondary flags through one instance
 * created when the class loads.
 */
package app;

public final class FeatureFlagsSupplier implements ValueSupplier {
    private static final FeatureFlagsSupplier instance = new FeatureFlagsSupplier();
    private final ValueSupplier delegate;

    public FeatureFlagsSupplier() {
        ValueSupplier supplier = SupplierUtils.wrap(new DefaultFeatureFlags());
        delegate = SupplierUtils.memoize(supplier);
    }

    @Override
    public final Object get() {
        return flags();
    }

    public final FeatureFlags flags() {
        return (FeatureFlags) this.delegate.get();
    }

    public static boolean isPrimaryEnabled() {
        return instance.flags().primaryEnabled();
    }

    public static boolean isSecondaryEnabled() {
        return instance.flags().secondaryEnabled();
    }
}
