package o;

/**
 * Marks the synthetic constructor of MeasurementThreadFactory; never instantiated.
 */
final class zzch {
    private zzch() {
    }
}
