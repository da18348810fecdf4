package o;

/**
 * Hands the measurement runtime its clock.
 */
final class SessionManagerFactory {
    private SessionManagerFactory() {
    }

    static MeasurementClock getDefault() {
        return MeasurementClock.INSTANCE;
    }
}
