/*
 * Tracks activity pause and resume for sessions. The static pause and resume handlers each call
 * checkThread, create the main-looper handler if needed, log the time, and drive the frame timer
 * and pause trigger. Resume also updates the stop task when the runtime is enabled. The resumeSend
 * field, set through setSendOnResume, works with the config flags to decide whether a resume
 * reaches the pause trigger.
 */
package o;

import android.os.Handler;
import android.os.Looper;

public final class SessionTimer extends RuntimeComponent {
    /**
     * Starts true, so while the sessionOnResume flag is on, resumes reach the pause trigger until
     * setSendOnResume(false) is called.
     */
    boolean resumeSend = true;
    protected final StopTask stopTask = new StopTask(this);
    protected final PauseTrigger pauseTrigger = new PauseTrigger(this);
    protected final FrameTimer frameTimer = new FrameTimer(this);
    private Handler handler;

    SessionTimer(FirebaseAnalyticsEvent analyticsRuntime) {
        super(analyticsRuntime);
    }

    // Records an activity pause at the given time.
    static void onActivityPaused(SessionTimer timer, long time) {
        timer.checkThread();
        timer.ensureHandler();
        timer.runtime.getDateChangedListener().verbose().log("Activity paused, time", time);
        // The frame timer is paused on every pause; the pause trigger is told only when the
        // session flag is on.
        timer.frameTimer.pause(time);
        if (timer.runtime.getConfig().isSessionFlagEnabled()) {
            timer.pauseTrigger.onPause(time);
        }
    }

    /**
     * Creates the Handler on the main looper once; getHandler returns null until a pause or resume
     * has run.
     */
    final void ensureHandler() {
        checkThread();
        if (this.handler == null) {
            this.handler = new MainLooperHandler(Looper.getMainLooper());
        }
    }

    // Records an activity resume at the given time.
    static void onActivityResumed(SessionTimer timer, long time) {
        timer.checkThread();
        timer.ensureHandler();
        timer.runtime.getDateChangedListener().verbose().log("Activity resumed, time", time);
        // With sessionOnResume on, the trigger fires when the session flag or resumeSend is set.
        // With it off, the trigger fires when the session flag or the stored prefs sessionFlag is
        // set.
        if (timer.runtime.getConfig().isFlagEnabled(null, MeasurementFlags.sessionOnResume)) {
            if (timer.runtime.getConfig().isSessionFlagEnabled() || timer.resumeSend) {
                timer.pauseTrigger.onResume(time);
            }
        } else if (timer.runtime.getConfig().isSessionFlagEnabled()
                || timer.runtime.getPrefs().sessionFlag.get()) {
            timer.pauseTrigger.onResume(time);
        }
        // The frame timer always resumes, even when the return below skips the stop task.
        timer.frameTimer.resume();
        StopTask stopTask = timer.stopTask;
        stopTask.timer.checkThread();
        // A disabled runtime returns here, so the stop task is not updated.
        if (!stopTask.timer.runtime.isEnabled()) {
            return;
        }
        // The stop task is updated with the current time from getRemover().now() and a false flag.
        stopTask.update(stopTask.timer.runtime.getRemover().now(), false);
    }

    final void setSendOnResume(boolean sendOnResume) {
        checkThread();
        this.resumeSend = sendOnResume;
    }

    final boolean shouldSendOnResume() {
        checkThread();
        return this.resumeSend;
    }

    static Handler getHandler(SessionTimer sessionTimer) {
        return sessionTimer.handler;
    }

    @Override
    protected final boolean onInitialize() {
        return false;
    }
}
