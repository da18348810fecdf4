/*
 * Exposes one process-wide computation scheduler backed by a ScheduledThreadPoolExecutor.
 * scheduleDirect wraps each task so that its failure is reported, then returns a handle that
 * cancels it.
 */
package o;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The shared schedulers. computation() runs tasks on a pool with one daemon thread per processor.
 */
public final class Schedulers {
    private static final Scheduler COMPUTATION = new PoolScheduler(Runtime.getRuntime().availableProcessors(), "RxComputation");

    private Schedulers() {
    }

    public static Scheduler computation() {
        return COMPUTATION;
    }

    static final class PoolScheduler extends Scheduler {
        private final ScheduledExecutorService executor;

        PoolScheduler(int threads, String name) {
            AtomicInteger count = new AtomicInteger();
            // Math.max keeps at least one core thread. Threads are named RxComputation-1,
            // RxComputation-2 and so on, and are daemons.
            ScheduledThreadPoolExecutor pool = new ScheduledThreadPoolExecutor(Math.max(1, threads), runnable -> {
                Thread thread = new Thread(runnable, name + "-" + count.incrementAndGet());
                thread.setDaemon(true);
                return thread;
            });
            // Cancelled delayed tasks leave the work queue at once instead of waiting out their
            // delay.
            pool.setRemoveOnCancelPolicy(true);
            this.executor = pool;
        }

        @Override
        public final Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
            Runnable task = () -> {
                try {
                    run.run();
                } catch (Throwable e) {
                    // A failure goes to FatalErrors.throwIfFatal and then to ErrorHooks.onError,
                    // instead of being held only in the Future.
                    FatalErrors.throwIfFatal(e);
                    ErrorHooks.onError(e);
                }
            };
            // A delay of 0 or less runs at once through submit, while a delay such as 50 ms goes
            // through schedule.
            Future<?> future = delay <= 0L ? this.executor.submit(task) : this.executor.schedule(task, delay, unit);
            // cancel(false) lets a task that is already running finish.
            return () -> future.cancel(false);
        }
    }
}
