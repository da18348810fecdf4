/*
 * Shared instance that supplies FlagValues through a provider built from FlagValuesFactory and
 * wrapped by ProviderUtils.memoize; the static isEnabled reads from that shared instance.
 */
package o;

public final class FeatureFlags implements UIHelper {
    private static final FeatureFlags INSTANCE = new FeatureFlags();
    private final UIHelper delegate;

    public FeatureFlags() {
        UIHelper provider = ProviderUtils.create(new FlagValuesFactory());
        this.delegate = ProviderUtils.memoize(provider);
    }

    public static boolean isEnabled() {
        return INSTANCE.getDelegate().isEnabled();
    }

    public final FlagValues getDelegate() {
        // The cast is unchecked, so a delegate that yields any other type fails here with
        // ClassCastException.
        return (FlagValues) this.delegate.get();
    }

    @Override // o.UIHelper
    public final Object get() {
        return getDelegate();
    }
}
