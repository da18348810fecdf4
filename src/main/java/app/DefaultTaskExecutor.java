package app;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The default BaseTaskExecutor: background tasks run on a small thread pool, posted tasks on the
 * main thread, and the target thread is the main thread.
 */
public class DefaultTaskExecutor extends BaseTaskExecutor {
    private final ExecutorService background = Executors.newFixedThreadPool(4);
    private volatile Handler mainHandler;

    @Override
    public void executeTask(Runnable runnable) {
        background.execute(runnable);
    }

    @Override
    public void postTask(Runnable runnable) {
        if (mainHandler == null) {
            synchronized (this) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        mainHandler.post(runnable);
    }

    @Override
    public boolean isOnTargetThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
