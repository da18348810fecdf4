/*
 * Makes threads for an executor, each running its runnable at Thread.MAX_PRIORITY under the one
 * name given to the constructor.
 */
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
        // Every thread gets the same name.
        thread.setPriority(Thread.MAX_PRIORITY);
        // The thread is returned unstarted; the executor starts it.
        return thread;
    }
}
