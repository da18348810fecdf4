package o;

import java.util.concurrent.ThreadFactory;

public final class MaxPriorityThreadFactory implements ThreadFactory {
    public final String threadName;

    public MaxPriorityThreadFactory(String threadName) {
        this.threadName = threadName;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        String name = this.threadName;
        Thread thread = new Thread(runnable, name);
        // Priority 10 equals Thread.MAX_PRIORITY; every thread gets the same name.
        thread.setPriority(10);
        return thread;
    }
}
