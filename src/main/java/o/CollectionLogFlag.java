/*
 * Exposes a measurement boolean config flag, defaulting to true, whose current value cancel
 * returns.
 */
package o;

public final class CollectionLogFlag implements setLongClickable {
    public static final ConfigFlag collectionLogFlag = new FlagFactory(FlagUris.getUriForPackage("com.google.android.gms.measurement")).prepare().createFlag("measurement.collection.log_event_and_bundle_v2", true);

    @Override
    public final boolean cancel() {
        return (Boolean) collectionLogFlag.get();
    }
}
