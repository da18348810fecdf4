/*
 * Supplies time as milliseconds since boot, counting deep sleep.
 */
package app;

import android.os.SystemClock;

public final class ElapsedRealtimeSource implements TimeSource {
    @Override // app.TimeSource
    public final long getTime() {
        return SystemClock.elapsedRealtime();
    }
}
