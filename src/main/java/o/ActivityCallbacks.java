/*
 * Forwards activity resume and pause to the session timer; the other lifecycle callbacks are left
 * empty. Each handler reads the clock on the thread that delivers the callback, before queuing the
 * work. So however late the worker runs the task, the timer gets the moment of the event.
 */
package o;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * The measurement runtime's activity callbacks: an activity's resume and pause reach the session
 * timer on the runtime's worker, stamped with the time since boot at which they happened.
 */
final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    final EventManager events;

    ActivityCallbacks(EventManager events) {
        this.events = events;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // Copied into a final local so the anonymous Runnable can capture the runtime, which is
        // looked up through events.owner when the callback fires.
        final FirebaseAnalyticsEvent runtime = this.events.owner;
        final long time = runtime.getRemover().elapsedTime();
        runtime.getErrorInfo().submit(new Runnable() {
            @Override
            public void run() {
                SessionTimer.onActivityResumed(runtime.getSessionTimer(), time);
            }
        });
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        final FirebaseAnalyticsEvent runtime = this.events.owner;
        // Same pattern as resume: the clock is read now, and the timer update is deferred to the
        // worker.
        final long time = runtime.getRemover().elapsedTime();
        runtime.getErrorInfo().submit(new Runnable() {
            @Override
            public void run() {
                SessionTimer.onActivityPaused(runtime.getSessionTimer(), time);
            }
        });
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
