package o;

/**
 * values and defaults are parallel arrays of the same size. index starts at 0.
 */
final class LicensingGsonFactory {
    final Object[] values;
    int index;
    public final LoggerFakeLogger logger;
    final Slot<Object>[] defaults;

    public LicensingGsonFactory(LoggerFakeLogger logger, int size) {
        this.logger = logger;
        this.values = new Object[size];
        this.defaults = new Slot[size];
    }
}
