/*
 * Exposes the boolean flag measurement.collection.synthetic_data_mitigation, with default false,
 * from the flag store of the measurement package. The flag is created once in static init, and
 * isMitigationEnabled reads its current value.
 */
package o;

public final class SyntheticDataMitigationFlag implements SyntheticDataFlags {
    public static final FlagValue syntheticDataMitigationFlag = new FlagFactory(FlagUris.getUriForPackage("com.google.android.gms.measurement")).withDefaults().createBooleanFlag("measurement.collection.synthetic_data_mitigation", false);

    @Override
    public final boolean isMitigationEnabled() {
        return (Boolean) syntheticDataMitigationFlag.getValue();
    }
}
