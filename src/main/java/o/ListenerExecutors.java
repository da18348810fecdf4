package o;

import java.util.concurrent.Executor;

/**
 * The executor that hands a returned task's outcome on: it runs on the completing thread.
 */
public final class ListenerExecutors {
    public static final Executor DEFAULT = ExecutorProvider.getDirectExecutor();

    private ListenerExecutors() {
    }
}
