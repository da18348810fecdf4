package o;

import java.util.concurrent.TimeUnit;

/**
 * Checks a client timeout and gives it in milliseconds.
 */
public final class parseNdkPayload {
    private parseNdkPayload() {
    }

    public static int getObbDir(String name, long duration, TimeUnit unit) {
        if (duration < 0) {
            throw new IllegalStateException(name + " < 0");
        }
        if (unit == null) {
            throw new NullPointerException("unit == null");
        }
        long millis = unit.toMillis(duration);
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException(name + " too large.");
        }
        if (millis == 0 && duration > 0) {
            throw new IllegalArgumentException(name + " too small.");
        }
        return (int) millis;
    }

    /**
     * The text as a non-negative int: values past Integer.MAX_VALUE become it, negative ones 0,
     * and text that is not a number gives defaultValue.
     */
    public static int cancel(String value, int defaultValue) {
        try {
            long parsed = Long.parseLong(value);
            if (parsed > Integer.MAX_VALUE) {
                return Integer.MAX_VALUE;
            }
            return parsed < 0 ? 0 : (int) parsed;
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
