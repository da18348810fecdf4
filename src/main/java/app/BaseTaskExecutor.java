package app;

/**
 * Runs tasks in the background or posts them to the main thread (DelegatingTaskExecutor hands
 * both to its delegate, DefaultTaskExecutor by default).
 */
public abstract class BaseTaskExecutor {
    public abstract void executeTask(Runnable runnable);

    public abstract void postTask(Runnable runnable);

    public abstract boolean isOnTargetThread();
}
