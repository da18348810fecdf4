/*
 * Creates executors backed by fixed-size ThreadPoolExecutors with unbounded queues and expiring
 * idle threads, wrapped so callers cannot reconfigure them.
 */
package o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class DefaultExecutorFactory implements ExecutorServiceFactory {
    private DefaultExecutorFactory() {
    }

    @Override // o.ExecutorFactory
    public final ExecutorService newSingleThreadExecutor(ThreadFactory factory, int i) {
        // The int argument is ignored, and the pool gets exactly one thread.
        return newThreadPool(1, factory, 1);
    }

    @Override // o.ExecutorFactory
    public final ExecutorService newThreadPool(int i, ThreadFactory threadFactory, int i2) {
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(i, i, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
        // Lets even core threads exit after 60 idle seconds, so an unused pool holds no threads.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        return Executors.unconfigurableExecutorService(threadPoolExecutor);
    }

    DefaultExecutorFactory(ConstructorToken token) {
        this();
    }
}
