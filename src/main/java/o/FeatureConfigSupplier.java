/*
 * Supplies the FeatureConfig built from DefaultConfigSource through HelperFactory's cached helper.
 * A static instance lets isEnabled read the flag without a caller-held supplier.
 */
package o;

public final class FeatureConfigSupplier implements UIHelper {
    private static final FeatureConfigSupplier INSTANCE = new FeatureConfigSupplier();
    private final UIHelper delegate = HelperFactory.cached(HelperFactory.create(new DefaultConfigSource()));

    public FeatureConfigSupplier() {
    }

    @Override
    public final Object get() {
        return getHelper();
    }

    public final FeatureConfig getHelper() {
        // The cast assumes the delegate yields a FeatureConfig.
        return (FeatureConfig) this.delegate.get();
    }

    public static boolean isEnabled() {
        return INSTANCE.getHelper().isEnabled();
    }
}
