/*
 * Measures elapsed time with the boot-based realtime clock, which keeps counting through deep
 * sleep.
 */
package o;

import android.os.SystemClock;

public final class ElapsedTimer {
    /**
     * Equals 1e-6, so for example 2,500,000 ns elapsed gives 2.5 ms.
     */
    private static final double NANOS_TO_MILLIS = 1 / Math.pow(10, 6);

    public static long nanoTime() {
        return SystemClock.elapsedRealtimeNanos();

    }

    public static double elapsedMillis(long nanoTimeStart) {
        return (SystemClock.elapsedRealtimeNanos() - nanoTimeStart) * NANOS_TO_MILLIS;

    }
}
