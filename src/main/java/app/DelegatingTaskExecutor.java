/*
 * Lazily created singleton that forwards each task call to a replaceable delegate, starting as a
 * DefaultTaskExecutor; assigning delegate redirects all later calls.
 */
package app;

import java.util.concurrent.Executor;

public class DelegatingTaskExecutor extends BaseTaskExecutor {
    private static volatile DelegatingTaskExecutor instance;
    private final BaseTaskExecutor defaultExecutor = new DefaultTaskExecutor();
    public BaseTaskExecutor delegate = this.defaultExecutor;

    @Override
    public final void executeTask(Runnable runnable) {
        this.delegate.executeTask(runnable);
    }

    @Override
    public final void postTask(Runnable runnable) {
        this.delegate.postTask(runnable);
    }

    @Override
    public final boolean isOnTargetThread() {
        return this.delegate.isOnTargetThread();
    }

    private DelegatingTaskExecutor() {
    }

    public static DelegatingTaskExecutor getInstance() {
        if (instance != null) {
            return instance;
        }
        // The re-check under the lock stops two racing threads from each building an instance;
        // volatile publishes it to readers that skip the lock.
        synchronized (DelegatingTaskExecutor.class) {
            if (instance == null) {
                instance = new DelegatingTaskExecutor();
            }
        }
        return instance;
    }

    static {
        // These lambdas look up the delegate on each call, so they follow later delegate changes.
        Executor postExecutor = runnable -> getInstance().delegate.postTask(runnable);
        Executor taskExecutor = runnable -> getInstance().delegate.executeTask(runnable);
    }
}
