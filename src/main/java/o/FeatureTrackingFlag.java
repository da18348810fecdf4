/*
 * Feature flag source whose enabled state reads a boolean config flag registered under the
 * measurement package URI with a default of true; it always reports itself as supported.
 */
package o;

public final class FeatureTrackingFlag implements FeatureFlagSource {
    public static final ConfigFlag FEATURE_TRACKING = new FlagFactory(FlagUris.getUriForPackage("com.google.android.gms.measurement"))
            .configure().seal().createFlag("measurement.gmscore_feature_tracking", true);

    @Override
    public final boolean isEnabled() {
        return ((Boolean) FEATURE_TRACKING.getValue()).booleanValue();
    }

    @Override
    public final boolean isSupported() {
        return true;
    }
}
