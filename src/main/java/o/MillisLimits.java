package o;

/**
 * The largest number of milliseconds a duration holds, either way: half of Long.MAX_VALUE, since
 * the stored value gives up one bit to the unit.
 */
public final class MillisLimits {
    public static final long MAX_MILLIS = Long.MAX_VALUE / 2;

    private MillisLimits() {
    }

    /** The milliseconds, held to -MAX_MILLIS..MAX_MILLIS; 2^62 gives MAX_MILLIS. */
    public static long clamp(long millis) {
        if (millis < -MAX_MILLIS) {
            return -MAX_MILLIS;
        }
        if (millis > MAX_MILLIS) {
            return MAX_MILLIS;
        }
        return millis;
    }
}
