/*
 * Runs one task on the main looper after a delay, keeping a start timestamp that doubles as the
 * pending flag. Scheduling always cancels the previous post first.
 */
package o;

import app.NullChecks;

import android.os.Handler;

abstract class DelayedRunner {
    /**
     * Shared by every instance and created lazily, so each runner posts to the same main-thread
     * handler.
     */
    private static volatile Handler mainHandler;

    private final Runnable task;
    private volatile long startTime;
    private final ComponentProvider host;


    DelayedRunner(ComponentProvider host) {
        NullChecks.requireNonNull(host);
        this.host = host;
        this.task = new DelayedTask(this, host);
    }

    public abstract void onExpired();

    /**
     * Double-checked locking: the volatile read skips the lock once the handler exists.
     */
    private final Handler getHandler() {
        Handler handler;
        if (mainHandler != null) {
            return mainHandler;
        }
        synchronized (DelayedRunner.class) {
            if (mainHandler == null) {
                mainHandler = new MainThreadHandler(host.getContext().getMainLooper());
            }
            handler = mainHandler;
        }
        return handler;
    }

    public final void schedule(long delay) {
        // Cancelling first keeps at most one post outstanding; a negative delay therefore just
        // cancels.
        cancelPending();
        if (delay >= 0) {
            // A nonzero timestamp is what makes isPending true until cancelPending or reset clears
            // it.
            startTime = host.getRemover().now();
            if (!getHandler().postDelayed(task, delay)) {
                host.getDateChangedListener().getLogChannel().log("Failed to schedule delayed post. time", delay);
            }
        }
    }

    final void cancelPending() {
        startTime = 0;
        getHandler().removeCallbacks(task);
    }

    public final boolean isPending() {
        return startTime != 0;
    }

    /**
     * Clears only the pending marker, leaving any posted callback in place.
     */
    static void reset(DelayedRunner runner, long startTime) {
        runner.startTime = 0;
    }

}
