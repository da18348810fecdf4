/*
 * Supplies AccessInfo through a delegate built per instance by Providers.wrap and
 * Providers.memoize around a new AccessSource; static isEnabled reads through one shared instance.
 */
package o;

public final class AccessProvider implements UIHelper {
    private static final AccessProvider INSTANCE = new AccessProvider();
    private final UIHelper delegate;

    public static boolean isEnabled() {
        return INSTANCE.getAccess().isEnabled();
    }

    public AccessProvider() {
        UIHelper helper = Providers.wrap(new AccessSource());
        this.delegate = Providers.memoize(helper);
    }

    @Override
    public final Object get() {
        return getAccess();
    }

    public final AccessInfo getAccess() {
        return (AccessInfo) this.delegate.get();
    }
}
