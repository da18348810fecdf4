/*
 * Answers a measurement feature-rollout check: getObbDir reads a config flag whose default is
 * true, and setSplashScreenMessageColor always returns true.
 */
package o;

public final class BreadcrumbHandler implements setAuthToken {
    public static final ConfigFlag rolloutEnabled;

    @Override // o.setAuthToken
    public final boolean getObbDir() {
        return (Boolean) rolloutEnabled.get();
    }

    @Override // o.setAuthToken
    public final boolean setSplashScreenMessageColor() {
        return true;
    }

    static {
        // Created once, when the class loads, so every getObbDir call reads this same flag.
        rolloutEnabled = new FlagFactory(FlagUris.getUriForPackage("com.google.android.gms.measurement")).prepare().createFlag("measurement.client.firebase_feature_rollout.v1.enable", true);
    }
}
