/*
 * Countdown driven by a Handler callback that keeps reposting itself. The constructor schedules
 * the first tick, and each interval while started the remaining millis drops by interval until it
 * reaches zero or below. While stopped, the callback keeps rescheduling without counting, so start
 * and stop act as resume and pause. getCurrentTime reports what is left.
 */
package com.drateria.sdk.support.help;

import android.os.Handler;
import android.util.Log;

public class CustomCountDownTimer {

    private static final String LOG_TAG = CustomCountDownTimer.class.getName();

    private long millis;
    private long interval;
    private boolean isStarted;

    public CustomCountDownTimer(long time, long interval) {
        this.millis = time;
        this.interval = interval;
        this.isStarted = false;
        initialize();
    }

    public boolean isStarted() {
        return isStarted;
    }

    public void stop() {
        isStarted = false;
    }

    public long getCurrentTime() {
        return millis;
    }

    public void start() {
        isStarted = true;
    }

    public void initialize() {
        // new Handler() binds to the current thread's Looper, so the timer must be constructed on
        // a thread that has one.
        final Handler handler = new Handler();
        Log.v(LOG_TAG, "starting");
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isStarted) {
                    // With time 1000 and interval 300, ticks give 700, 400, 100 and then -200; the
                    // next tick logs finished. The remaining time can therefore end below zero.
                    if (CustomCountDownTimer.this.millis <= 0) {
                        // No repost happens here, so once finished the timer never ticks again,
                        // even if start is called.
                        Log.v(LOG_TAG, "finished");
                    } else {
                        CustomCountDownTimer.this.millis -= CustomCountDownTimer.this.interval;
                        handler.postDelayed(this, CustomCountDownTimer.this.interval);
                    }
                } else {
                    handler.postDelayed(this, CustomCountDownTimer.this.interval);
                }
            }
        }, interval);
    }
}
