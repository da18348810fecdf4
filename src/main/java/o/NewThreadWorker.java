/*
 * Runs tasks on its own single-thread scheduled executor and returns handles that cancel each
 * task's future.
 */
package o;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

/**
 * A worker with one thread of its own; disposing it stops the thread.
 */
final class NewThreadWorker extends TaskScheduler.Worker {
    private final ScheduledExecutorService executor;
    /**
     * Volatile so that schedule sees a disposal made on another thread.
     */
    private volatile boolean disposed;

    NewThreadWorker(ThreadFactory threadFactory) {
        this.executor = Executors.newScheduledThreadPool(1, threadFactory);
    }

    @Override
    public final AndroidExecutorsUIThreadExecutor schedule(Runnable task) {
        // After disposal nothing is submitted; callers get the shared disposed handle.
        if (this.disposed) {
            return CancellableRefs.DISPOSED;
        }
        try {
            final Future<?> future = this.executor.submit(task);
            return new AndroidExecutorsUIThreadExecutor() {
                @Override
                public void dispatchDisplayHint() {
                    // cancel(false) stops a task that is still queued but does not interrupt one
                    // already running.
                    future.cancel(false);
                }
            };
        } catch (RejectedExecutionException e) {
            // A rejected submission is reported to ErrorHooks and yields the disposed handle.
            ErrorHooks.onError(e);
            return CancellableRefs.DISPOSED;
        }
    }

    @Override
    public final void dispatchDisplayHint() {
        if (!this.disposed) {
            this.disposed = true;
            // shutdownNow interrupts a running task and drops queued ones.
            this.executor.shutdownNow();
        }
    }
}
