/*
 * Measures elapsed milliseconds with SystemClock.elapsedRealtime, which keeps counting while the
 * device is in deep sleep.
 */
package com.drateria.sdk.model.time;

import android.os.SystemClock;

public class SimpleChronometer {

    private long startTime;

    public void start() {
        startTime = SystemClock.elapsedRealtime();
    }

    public void restart() {
        start();
    }

    public long getElapsedMillis() {
        // Before start the base is 0, so the result is the time since boot.
        return SystemClock.elapsedRealtime() - startTime;
    }
}
