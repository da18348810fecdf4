/*
 * Supplies a shared FeatureFlags built from DefaultFeatureFlags and wrapped by
 * ValueSources.memoize. The static helpers query the single INSTANCE, and get and getFlags both
 * read through the wrapped supplier.
 */
package app;

public final class FeatureFlagsProvider implements ValueSource {
    private static final FeatureFlagsProvider INSTANCE = new FeatureFlagsProvider();
    private final ValueSource supplier;

    public FeatureFlagsProvider() {
        ValueSource source = ValueSources.of(new DefaultFeatureFlags());
        this.supplier = ValueSources.memoize(source);
    }

    public static boolean compiled() {
        // Returns true whenever check returns normally; anything check throws propagates to the
        // caller.
        INSTANCE.getFlags().check();
        return true;
    }

    public static boolean enabled() {
        return INSTANCE.getFlags().isEnabled();
    }

    @Override
    public final Object get() {
        return getFlags();
    }

    public final FeatureFlags getFlags() {
        // The cast relies on the supplier yielding a FeatureFlags; any other object throws
        // ClassCastException.
        return (FeatureFlags) this.supplier.get();
    }
}
