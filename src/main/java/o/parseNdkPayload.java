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
}
