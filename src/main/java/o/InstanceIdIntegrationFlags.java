/*
 * Reports integration flags backed by one config flag, scoped to the measurement package's flag
 * URI and defaulting to false. isAvailable always returns true, and the instance-id check reads
 * the flag's current value.
 */
package o;

public final class InstanceIdIntegrationFlags implements IntegrationFlags {
    public static final ConfigFlag disableFirebaseInstanceId = new FlagFactory(FlagUris.getUriForPackage("com.google.android.gms.measurement")).prepare().createFlag("measurement.integration.disable_firebase_instance_id", false);

    @Override
    public final boolean isAvailable() {
        return true;
    }

    @Override
    public final boolean isFirebaseInstanceIdDisabled() {
        // Unboxing throws NullPointerException if the flag ever yields null.
        return ((Boolean) disableFirebaseInstanceId.get()).booleanValue();
    }
}
