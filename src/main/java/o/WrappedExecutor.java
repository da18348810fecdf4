/*
 * Runs coroutine tasks on a given Executor. Dispatching hands each runnable to the executor. close
 * shuts the executor down only when it is an ExecutorService. Equality and hashing follow the
 * identity of the wrapped executor. A rejected task is rerouted rather than lost.
 */
package o;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import kotlin.coroutines.CoroutineContext;

public final class WrappedExecutor extends setContentView implements generateAuthToken {
    private final Executor executor;

    public WrappedExecutor(Executor executor) {
        this.executor = executor;
        // The executor is passed to isHighPriorityEventFile.getDrawableState as soon as it is
        // stored.
        isHighPriorityEventFile.getDrawableState(this.executor);
    }

    @Override
    public final void setSplashScreenMessageColor(CoroutineContext context, Runnable runnable) {
        try {
            this.executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            // A rejected task cancels the context's job and runs on the fallback dispatcher instead.
            CancellationException cancellationException = new CancellationException("The task was rejected");
            // Keeps the rejection as the cause of the cancellation.
            cancellationException.initCause(e);
            // The job is found by its key; a context without one skips cancellation, but the task
            // is still redispatched.
            getCropToPadding job = (getCropToPadding) context.get((CoroutineContext.Key) getCropToPadding.dispatchDisplayHint);
            if (job != null) {
                job.dispatchDisplayHint(cancellationException);
            }
            getCampaignId.getObbDir().setSplashScreenMessageColor(context, runnable);
        }
    }

    @Override
    public final String toString() {
        return this.executor.toString();
    }

    @Override
    public final void close() {
        Executor executor = this.executor;
        ExecutorService executorService = null;
        // A plain Executor has no shutdown, so close does nothing for it; shutdown stops new tasks
        // while letting queued ones finish.
        if (executor instanceof ExecutorService) {
            executorService = (ExecutorService) executor;
        }
        if (executorService != null) {
            executorService.shutdown();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Two wrappers are equal only when they hold the same executor object, which matches
        // identityHashCode in hashCode.
        return (obj instanceof WrappedExecutor) && ((WrappedExecutor) obj).executor == this.executor;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.executor);
    }
}
