/*
 * Each get call builds a new single-thread executor wrapped in LoggingExecutor, while Holder keeps
 * one shared provider instance.
 */
package o;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class SingleThreadExecutorProvider implements InstanceProvider<Executor> {
    static final class Holder {
        static final SingleThreadExecutorProvider INSTANCE = new SingleThreadExecutorProvider();
    }

    @Override
    public final Executor get() {
        return (Executor) new LoggingExecutor(Executors.newSingleThreadExecutor());
    }
}
