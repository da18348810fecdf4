/*
 * Scheduler whose createWorker hands each caller a new NewThreadWorker built from one thread
 * factory, by default the shared factory named RxNewThreadScheduler.
 */
package o;

import java.util.concurrent.ThreadFactory;

public final class NewThreadScheduler extends TaskScheduler {
    private static final app.NamedThreadFactory DEFAULT_FACTORY;

    static {
        // Thread priority is clamped to the range 1..10
        int priority = Math.max(1, Math.min(10, Integer.getInteger("rx2.newthread-priority", 5).intValue()));
        // Read once at class load: a property of 15 gives priority 10, 0 gives 1, and unset gives
        // 5.
        DEFAULT_FACTORY = new app.NamedThreadFactory("RxNewThreadScheduler", priority);
    }

    private ThreadFactory threadFactory;

    public NewThreadScheduler() {
        this(DEFAULT_FACTORY);
    }

    private NewThreadScheduler(ThreadFactory threadFactory) {
        this.threadFactory = threadFactory;
    }

    @Override
    public final TaskScheduler.Worker createWorker() {
        return new NewThreadWorker(this.threadFactory);
    }
}
