/*
 * Static methods forward to a HelperFlags held by one shared instance through a memoized supplier
 * wrapping a HelperFlagsImpl. initialize() forwards and then always returns true.
 */
package o;

public final class ViewHelper implements ValueSupplier {
    /**
     * Shared instance behind all static methods.
     */
    private static final ViewHelper INSTANCE = new ViewHelper();
    private final ValueSupplier delegate = SupplierUtils.memoize(SupplierUtils.ofInstance(new HelperFlagsImpl()));

    public ViewHelper() {
    }

    public static boolean initialize() {
        INSTANCE.getHelper().initialize();
        return true;
    }

    public static boolean isEnabled() {
        return INSTANCE.getHelper().isEnabled();
    }

    public static boolean isSupported() {
        return INSTANCE.getHelper().isSupported();
    }

    @Override
    public final Object get() {
        return getHelper();
    }

    public final HelperFlags getHelper() {
        return (HelperFlags) this.delegate.get();
    }
}
