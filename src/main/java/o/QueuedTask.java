/*
 * The base for a named task run through a TaskQueue. Subclasses supply runTask, and attachQueue
 * binds the task to at most one queue.
 */
package o;

import app.NullChecks;

public abstract class QueuedTask {
    TaskQueue queue;
    final String name;
    final boolean enabled;
    long order;

    public QueuedTask(String name) {
        this(name, true);
    }

    public QueuedTask(String name, boolean enabled) {
        // A null name fails immediately, so toString always has a name to return.
        NullChecks.checkNotNull(name, "");
        this.name = name;
        this.enabled = enabled;
        // order starts at -1, and nothing in this class changes it.
        this.order = -1;
    }

    public abstract long runTask();

    public final void attachQueue(TaskQueue queue) {
        NullChecks.checkNotNull(queue, "");
        // Attaching again to the same queue does nothing, but a different queue while one is set
        // throws IllegalStateException.
        if (this.queue == queue) {
            return;
        }
        if (this.queue != null) {
            throw new IllegalStateException(("task is in multiple queues".toString()));
        }
        this.queue = queue;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
