/*
 * Exposes a StateManager through a static singleton. The manager comes from a ManagerFactory
 * passed through Providers.wrap and Providers.memoize. get, refresh and isReady all reach it
 * through delegate.
 */
package o;

public final class SharedHelper implements ValueProvider {
    private static final SharedHelper INSTANCE = new SharedHelper();
    private final ValueProvider delegate =
            Providers.memoize(
                    Providers.wrap(
                            new ManagerFactory()));

    public SharedHelper() {}

    public static boolean refresh() {
        INSTANCE.getManager().refresh();
        // Returns true whenever refresh completes; a failure shows up only as an exception thrown
        // from refresh.
        return true;
    }

    public static boolean isReady() {
        return INSTANCE.getManager().isReady();
    }

    @Override
    public Object get() {
        return getManager();
    }

    public StateManager getManager() {
        return (StateManager) delegate.get();
    }
}
