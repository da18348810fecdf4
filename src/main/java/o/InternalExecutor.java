package o;

import java.util.concurrent.Executor;

/**
 * Runs each task at once on the calling thread.
 */
final class InternalExecutor implements Executor {
    @Override
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
