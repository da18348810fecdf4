/*
 * Holds one shared executor pool whose threads are named GAC_Executor, created when the class is
 * first initialised.
 */
package o;

import java.util.concurrent.ExecutorService;

public final class ExecutorHolder {
    private static final ExecutorService EXECUTOR = ExecutorFactoryHolder.getFactory().newThreadPool(2, new NamedThreadFactory("GAC_Executor"), 2);

    public static ExecutorService getExecutor() {
        return EXECUTOR;
    }
}
