package o;

import android.os.SystemClock;

/**
 * Gives the system clock as a TimeSource: the wall clock, the time since boot and the
 * nanosecond timer.
 */
public final class TimeSourceSupplier implements ValueSupplier<TimeSource> {
    @Override
    public TimeSource get() {
        return new TimeSource() {
            @Override
            public long currentMillis() {
                return System.currentTimeMillis();
            }

            @Override
            public long elapsedMillis() {
                return SystemClock.elapsedRealtime();
            }

            @Override
            public long nanoTime() {
                return System.nanoTime();
            }
        };
    }
}
