/*
 * Supplies the threads that architecture-component tasks run on. Disk work goes to a fixed pool of
 * four threads. Main-thread work is posted through a Handler on the main Looper, created lazily on
 * the first post. That Handler is made asynchronous: through Handler.createAsync from API 28, and
 * before that through the three-argument constructor found by reflection, falling back to a plain
 * Handler. isMainThread compares the calling thread with the main Looper's thread.
 */
package app;

import androidx.arch.core.executor.TaskExecutor;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class AppTaskExecutor extends TaskExecutor {
    /**
     * The factory names each new thread arch_disk_io_N, with N counting up from 0 for the life of
     * the pool.
     */
    private final ExecutorService diskIO = Executors.newFixedThreadPool(4, new ThreadFactory() {
        private final AtomicInteger threadId = new AtomicInteger(0);

        @Override // java.util.concurrent.ThreadFactory
        public final Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable);
            thread.setName("arch_disk_io_" + this.threadId.getAndIncrement());
            return thread;
        }
    });
    private final Object lock = new Object();
    /**
     * Declared volatile so that the unlocked first check in postToMainThread sees a fully built
     * Handler.
     */
    private volatile Handler mainHandler;

    static class Api28Impl {
        public static Handler createAsync(Looper looper) {
            return Handler.createAsync(looper);
        }
    }

    @Override // app.TaskExecutor
    public final void executeOnDiskIO(Runnable runnable) {
        this.diskIO.execute(runnable);
    }

    @Override // app.TaskExecutor
    public final void postToMainThread(Runnable runnable) {
        if (this.mainHandler == null) {
            synchronized (this.lock) {
                // This second check, made under the lock, stops two first callers from each
                // creating a Handler.
                if (this.mainHandler == null) {
                    this.mainHandler = createAsyncHandler(Looper.getMainLooper());
                }
            }
        }
        this.mainHandler.post(runnable);
    }

    @Override // app.TaskExecutor
    public final boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    // Before API 28 the async Handler constructor is only reachable by reflection.
    private static Handler createAsyncHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Api28Impl.createAsync(looper);
        }
        try {
            // The arguments are the looper, no callback, and true for the async flag; if reaching
            // or running this constructor fails, an ordinary Handler is returned.
            return Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            return new Handler(looper);
        }
    }
}
