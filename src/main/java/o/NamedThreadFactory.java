/*
 * Thread factory that delegates creation to the JDK default factory, wraps each task in a
 * ThreadPriorityRunnable and renames the resulting thread.
 */
package o;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    private final ThreadFactory delegate = Executors.defaultThreadFactory();
    private final String name;

    public NamedThreadFactory(String name) {
        if (name == null) {
            // Rejecting null here means newThread never sets a null name.
            throw new NullPointerException("Name must not be null");
        }
        this.name = name;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = this.delegate.newThread(new ThreadPriorityRunnable(runnable, 0));
        // Every thread from one factory gets the same name, replacing the default pool-numbered
        // one.
        thread.setName(this.name);
        return thread;
    }
}
