package o;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The worker threads of the coroutine copy's scheduler: non-blocking work shares a fixed set of
 * core threads, blocking work gets threads of its own up to the maximum, which end when idle.
 */
final class WorkerScheduler {
    private final ThreadPoolExecutor cpuWorkers;
    private final ThreadPoolExecutor blockingWorkers;

    WorkerScheduler(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String schedulerName) {
        if (corePoolSize < 1) {
            throw new IllegalArgumentException("Core pool size " + corePoolSize + " should be at least 1");
        }
        if (maxPoolSize < corePoolSize) {
            throw new IllegalArgumentException("Max pool size " + maxPoolSize + " should be greater than or equals to core pool size " + corePoolSize);
        }
        ThreadFactory threads = new NamedThreads(schedulerName);
        this.cpuWorkers = new ThreadPoolExecutor(corePoolSize, corePoolSize, idleWorkerKeepAliveNs, TimeUnit.NANOSECONDS, new LinkedBlockingQueue<Runnable>(), threads);
        this.blockingWorkers = new ThreadPoolExecutor(0, Math.max(1, maxPoolSize - corePoolSize), idleWorkerKeepAliveNs, TimeUnit.NANOSECONDS, new SynchronousQueue<Runnable>(), threads, new ThreadPoolExecutor.CallerRunsPolicy());
    }

    /** Runs the block on a worker; tailDispatch is a hint of the original scheduler and not needed here. */
    final void setSplashScreenMessageColor(Runnable block, setInstallationUuid context, boolean tailDispatch) {
        if (context != null && context.blocking) {
            this.blockingWorkers.execute(block);
        } else {
            this.cpuWorkers.execute(block);
        }
    }

    final void close() {
        this.cpuWorkers.shutdown();
        this.blockingWorkers.shutdown();
    }

    private static final class NamedThreads implements ThreadFactory {
        private final String name;
        private final AtomicInteger count = new AtomicInteger();

        NamedThreads(String name) {
            this.name = name;
        }

        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, this.name + "-worker-" + this.count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        }
    }
}
