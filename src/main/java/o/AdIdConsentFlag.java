/*
 * Exposes a boolean configuration flag stored under the measurement package, defaulting to true,
 * and answers its other check with a constant true.
 */
package o;

public final class AdIdConsentFlag implements access1302 {
    public static final ConfigFlag adIdConsentFix = new FlagFactory(FlagUris.getUriForPackage("com.google.android.gms.measurement")).withDefaults().prepare().createFlag("measurement.client.ad_id_consent_fix", true);

    @Override
    public final boolean dispatchDisplayHint() {
        return true;
    }

    @Override
    public final boolean setSplashScreenMessageColor() {
        // Unboxes the flag's current value.
        return ((Boolean) adIdConsentFix.get()).booleanValue();
    }
}
