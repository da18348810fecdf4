package o;

import android.os.SystemClock;

/**
 * The measurement runtime's clock: wall time, time since boot and a nanosecond counter, read from
 * the system.
 */
final class MeasurementClock implements TimeSource {
    static final MeasurementClock INSTANCE = new MeasurementClock();

    private MeasurementClock() {
    }

    @Override
    public final long currentMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public final long elapsedMillis() {
        return SystemClock.elapsedRealtime();
    }

    @Override
    public final long nanoTime() {
        return System.nanoTime();
    }

    /** The wall clock in milliseconds, under the name the runtime uses. */
    final long currentTime() {
        return currentMillis();
    }

    /** Milliseconds since boot, under the name the runtime uses. */
    final long elapsedTime() {
        return elapsedMillis();
    }
}
