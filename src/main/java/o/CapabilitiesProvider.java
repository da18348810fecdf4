/*
 * Exposes one shared Capabilities object through static calls. The object comes from a
 * DefaultCapabilitiesSupplier wrapped by Providers.memoize, and every static method forwards to
 * whatever getHelper returns.
 */
package o;

public final class CapabilitiesProvider implements UIHelper {
    private static final CapabilitiesProvider instance = new CapabilitiesProvider();
    private final UIHelper delegate = Providers.memoize(Providers.of(new DefaultCapabilitiesSupplier()));

    public static boolean initialize() {
        instance.getHelper().initialize();
        // Returns true whatever the helper's initialize does, unless that call throws.
        return true;
    }

    public static boolean isSupported() {
        return instance.getHelper().isSupported();
    }

    public static boolean isEnabled() {
        return instance.getHelper().isEnabled();
    }

    @Override
    public final Object get() {
        return getHelper();
    }

    public final Capabilities getHelper() {
        // The cast assumes the supplier yields a Capabilities; any other object throws
        // ClassCastException here.
        return (Capabilities) this.delegate.get();
    }
}
