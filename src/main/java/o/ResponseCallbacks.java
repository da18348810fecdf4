/*
 * Singleton UIHelper that wraps a delegate built from a BreadcrumbHandler. getAuthToken casts the
 * delegate's value to setAuthToken, and the static isAvailable and initialize forward to that
 * value on the shared instance.
 */
package o;

public final class ResponseCallbacks implements UIHelper {

    private static final ResponseCallbacks INSTANCE = new ResponseCallbacks();
    private final UIHelper delegate;

    public ResponseCallbacks() {
        delegate = setFilters.dispatchDisplayHint(setFilters.setSplashScreenMessageColor(new BreadcrumbHandler()));
    }

    /** The one shared instance (ResponseCallbacksProvider hands it out). */
    public static ResponseCallbacks getObbDir() {
        return INSTANCE;
    }

    public static boolean isAvailable() {
        return INSTANCE.getAuthToken().getObbDir();
    }

    public static boolean initialize() {
        INSTANCE.getAuthToken().setSplashScreenMessageColor();
        // Returns true whatever the call did.
        return true;
    }

    public final setAuthToken getAuthToken() {
        return (setAuthToken) delegate.cancel();
    }

    @Override
    public final Object cancel() {
        return getAuthToken();
    }
}
