package app;

import java.util.concurrent.Executor;

/**
 * The executor that hands a returned task's outcome on, as ContinuationRunnable names it.
 */
final class ListenerExecutors {
    static final Executor defaultExecutor = o.ListenerExecutors.DEFAULT;

    private ListenerExecutors() {
    }
}
