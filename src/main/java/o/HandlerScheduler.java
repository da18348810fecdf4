/*
 * Scheduler whose workers post each task as a Message to one Handler. A worker's schedule wraps
 * the task in a ScheduledRunnable, which is also the handle returned for cancelling that single
 * task. The worker's dispatchDisplayHint marks it disposed and drops every message it posted.
 */
package o;

import android.os.Handler;
import android.os.Message;

/**
 * Runs tasks on the thread of a Handler's looper; GifImageView builds it on the main looper.
 */
final class HandlerScheduler extends TaskScheduler {
    private final Handler handler;

    HandlerScheduler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final TaskScheduler.Worker createWorker() {
        return new HandlerWorker(this.handler);
    }

    static final class HandlerWorker extends TaskScheduler.Worker {
        private final Handler handler;
        /**
         * volatile so that a dispose on another thread is seen by schedule.
         */
        private volatile boolean disposed;

        HandlerWorker(Handler handler) {
            this.handler = handler;
        }

        @Override
        public final AndroidExecutorsUIThreadExecutor schedule(Runnable task) {
            if (this.disposed) {
                return CancellableRefs.DISPOSED;
            }
            final ScheduledRunnable scheduled = new ScheduledRunnable(this.handler, task);
            Message message = Message.obtain(this.handler, scheduled);
            // The worker is the token, so dispose removes every task it posted.
            message.obj = this;
            this.handler.sendMessage(message);
            // Checked again after sending. If dispose ran between the first check and sendMessage,
            // it may have missed this message, so the message is removed here.
            if (this.disposed) {
                this.handler.removeCallbacks(scheduled);
                return CancellableRefs.DISPOSED;
            }
            return scheduled;
        }

        @Override
        public final void dispatchDisplayHint() {
            this.disposed = true;
            this.handler.removeCallbacksAndMessages(this);
        }
    }

    static final class ScheduledRunnable implements Runnable, AndroidExecutorsUIThreadExecutor {
        private final Handler handler;
        private final Runnable task;

        ScheduledRunnable(Handler handler, Runnable task) {
            this.handler = handler;
            this.task = task;
        }

        @Override
        public final void run() {
            // A throwable from the task is passed to ErrorHooks.onError instead of propagating out
            // of run.
            try {
                this.task.run();
            } catch (Throwable th) {
                ErrorHooks.onError(th);
            }
        }

        @Override
        public final void dispatchDisplayHint() {
            this.handler.removeCallbacks(this);
        }
    }
}
