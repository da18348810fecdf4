package o;

import android.os.Looper;

/**
 * What a DelayedRunner posts: when the delay is up it moves to the host's worker if it fires on the
 * main thread, then clears the runner's start time and, if the runner was still pending, calls
 * onExpired once.
 */
final class DelayedTask implements Runnable {
    private final DelayedRunner runner;
    private final ComponentProvider host;

    DelayedTask(DelayedRunner runner, ComponentProvider host) {
        this.runner = runner;
        this.host = host;
    }

    @Override
    public final void run() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            this.host.getErrorInfo().post(this);
            return;
        }
        boolean pending = this.runner.isPending();
        DelayedRunner.reset(this.runner, 0L);
        if (pending) {
            this.runner.onExpired();
        }
    }
}
