/*
 * Measures elapsed time against an injected clock: start records now, and reset sets the time back
 * to 0, the unstarted marker.
 */
package o;

import app.NullChecks;

final class ExpiryTimer {
    private long startTime;
    private final TimeSource clock;

    public ExpiryTimer(TimeSource clock) {
        NullChecks.requireNonNull(clock);
        this.clock = clock;
    }

    public final void start() {
        this.startTime = this.clock.now();
    }

    // expired when never started or after one hour
    public final boolean isExpired(long timeMillis) {
        // The limit is 3600000 ms measured with clock.now(); the timeMillis argument is not read.
        return this.startTime == 0 || this.clock.now() - this.startTime >= 3600000;
    }

    public final void reset() {
        this.startTime = 0;
    }
}
