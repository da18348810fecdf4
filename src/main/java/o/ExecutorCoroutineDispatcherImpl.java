/*
 * Coroutine dispatcher that hands each block straight to a wrapped Executor.
 */
package o;

import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;

/** A coroutine dispatcher that runs each block on an executor. */
final class ExecutorCoroutineDispatcherImpl extends convertLongToTwoByteBuffer {
    private final Executor executor;

    ExecutorCoroutineDispatcherImpl(Executor executor) {
        this.executor = executor;
    }

    /**
     * The context is not used, so ordering and threading depend only on the executor.
     */
    @Override
    public final void setSplashScreenMessageColor(CoroutineContext context, Runnable runnable) {
        this.executor.execute(runnable);
    }

    /**
     * Shows the executor's own description.
     */
    @Override
    public final String toString() {
        return this.executor.toString();
    }
}
