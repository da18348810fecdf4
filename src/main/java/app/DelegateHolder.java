/*
 * Static facade over one shared DispatchSpec. Each static method goes through the singleton
 * INSTANCE, whose delegate is a ValueProvider built from a DelegateFactory and then wrapped by
 * ProviderUtils, and casts the provider's value to DispatchSpec before calling it.
 */
package app;

public final class DelegateHolder implements ValueProvider {
    private static final DelegateHolder INSTANCE = new DelegateHolder();
    private final ValueProvider delegate;

    public DelegateHolder() {
        ValueProvider wrapped;
        ValueProvider tracker = ProviderUtils.create(new DelegateFactory());
        wrapped = ProviderUtils.wrap(tracker);
        delegate = wrapped;
    }

    @Override
    public final Object get() {
        return getTypedDelegate();
    }

    public final DispatchSpec getTypedDelegate() {
        // The cast throws ClassCastException if the provider returns anything other than a
        // DispatchSpec.
        return (DispatchSpec) delegate.get();
    }

    public static final boolean initialize() {
        // initialize always reports true, whatever the delegate's own initialize does.
        INSTANCE.getTypedDelegate().initialize();
        return true;
    }

    public static final boolean isSupported() {
        return INSTANCE.getTypedDelegate().isSupported();
    }

    public static final boolean isEnabled() {
        return INSTANCE.getTypedDelegate().isEnabled();
    }

    public static final boolean isAvailable() {
        return INSTANCE.getTypedDelegate().isAvailable();
    }
}
