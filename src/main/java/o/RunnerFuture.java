/*
 * Holds a scheduled task's Future in an atomic reference, with two sentinel tasks for the finished
 * and disposed states. dispose swaps in the interrupted sentinel and cancels any real future.
 * setFuture installs a future unless a sentinel is already present, and cancels it at once if
 * disposal came first.
 */
package o;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

abstract class RunnerFuture extends AtomicReference<Future<?>> implements Disposable {
    protected static final FutureTask<Void> finished = new FutureTask<>(NoOps.RUNNABLE, null);
    private static FutureTask<Void> interrupted = new FutureTask<>(NoOps.RUNNABLE, null);
    protected Thread runner;
    protected final Runnable runnable;

    RunnerFuture(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void dispose() {
        Future<?> future = get();
        // When no future is set yet the swap still records disposal, so a later setFuture cancels
        // on arrival.
        if (future != finished && future != interrupted && compareAndSet(future, interrupted) && future != null) {
            // The task is interrupted only when dispose runs on a thread other than the runner, so
            // a task disposing itself is not interrupted.
            future.cancel(this.runner != Thread.currentThread());
        }
    }

    public final void setFuture(Future<?> future) {
        Future<?> future2;
        do {
            future2 = get();
            if (future2 == finished) {
                return;
            }
            if (future2 == interrupted) {
                future.cancel(this.runner != Thread.currentThread());
                return;
            }
        } while (!compareAndSet(future2, future));
    }
}
