/*
 * Static front for one shared session state holder: a SessionImpl wrapped by Providers' checked
 * and synchronized wrappers. Each static call fetches the SessionFlags from that provider and
 * delegates to it.
 */
package o;

public final class SessionManager implements Provider {
    private static final SessionManager INSTANCE = new SessionManager();
    private final Provider provider = Providers.synchronizedProvider(Providers.checkedProvider(new SessionImpl()));

    /**
     * Ignores the result of SessionFlags.clear and always returns true.
     */
    public static boolean clear() {
        INSTANCE.getState().clear();
        return true;
    }

    public static boolean isActive() {
        return INSTANCE.getState().isActive();
    }

    public static boolean isValid() {
        return INSTANCE.getState().isValid();
    }

    public final SessionFlags getState() {
        // Every call goes through the wrapped provider, so each static method sees whatever state
        // it returns at that moment.
        return (SessionFlags) this.provider.get();
    }

    @Override
    public final Object get() {
        // Satisfies Provider by returning the same state object as getState.
        return getState();
    }
}
