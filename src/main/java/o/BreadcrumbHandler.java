package o;

public final class BreadcrumbHandler implements setAuthToken {
    public static final onBackgroundStateChanged rolloutEnabled;

    @Override // o.setAuthToken
    public final boolean getObbDir() {
        return (Boolean) rolloutEnabled.getDrawableState();
    }

    @Override // o.setAuthToken
    public final boolean setSplashScreenMessageColor() {
        return true;
    }

    static {
        // Read once when the class loads, from the measurement package's flag, which defaults to
        // true.
        rolloutEnabled = new getCampaignToken(setFocusable.getUriForPackage("com.google.android.gms.measurement")).cancel().setSplashScreenMessageColor("measurement.client.firebase_feature_rollout.v1.enable", true);
    }
}
