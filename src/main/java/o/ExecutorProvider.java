/*
 * Hands out two shared Executors. One passes each runnable to setQuery.getDrawableState; the other
 * runs it at once on the calling thread.
 */
package o;

import java.util.concurrent.Executor;

public final class ExecutorProvider {
    private static final Executor backgroundExecutor = runnable -> setQuery.getDrawableState(runnable);
    private static final Executor directExecutor = runnable -> runnable.run();

    public static Executor getBackgroundExecutor() {
        return backgroundExecutor;
    }

    public static Executor getDirectExecutor() {
        return directExecutor;
    }
}
