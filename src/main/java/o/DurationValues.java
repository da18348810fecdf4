package o;

/**
 * A duration is kept as one long: the value shifted left by one, with the low bit 0 for
 * nanoseconds and 1 for milliseconds.
 */
public final class DurationValues {
    private DurationValues() {
    }

    public static long fromRaw(long rawValue) {
        return rawValue;
    }
}
