/*
 * Creates daemon threads named prefix-N from its own AtomicLong counter and applies the configured
 * priority to each one. The useNamedThread flag chooses between the NamedThread subclass and a
 * plain Thread.
 */
package app;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory extends AtomicLong implements ThreadFactory {
    private String prefix;
    private int priority;
    private boolean useNamedThread;

    public NamedThreadFactory(String prefix) {
        // This constructor defaults to priority 5 and a plain Thread.
        this(prefix, 5, false);
    }

    public NamedThreadFactory(String prefix, int priority) {
        this(prefix, priority, false);
    }

    public NamedThreadFactory(String prefix, int priority, boolean useNamedThread) {
        this.prefix = prefix;
        this.priority = priority;
        this.useNamedThread = useNamedThread;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // The atomic increment gives concurrent callers distinct numbers. With prefix "io", the
        // first thread is named "io-1" and the second "io-2".
        String str = new StringBuilder(this.prefix).append('-').append(incrementAndGet()).toString();
        Thread thread = this.useNamedThread ? new NamedThread(runnable, str) : new Thread(runnable, str);
        thread.setPriority(this.priority);
        // Daemon threads do not stop the JVM from exiting.
        thread.setDaemon(true);
        return thread;
    }

    @Override
    public final String toString() {
        return new StringBuilder("RxThreadFactory[").append(this.prefix).append("]").toString();
    }

    static final class NamedThread extends Thread {
        NamedThread(Runnable runnable, String str) {
            super(runnable, str);
        }
    }
}
