package o;

/** Publishes the measurement runtime's state-sync hook to the parts that have no runtime at hand. */
final class StorageHolder {
    static volatile AppMeasurementStorage storage;

    private StorageHolder() {
    }
}
