package o;

import com.google.android.gms.tasks.Task;

/**
 * Posted by ExecutorCompletionListener: tells its listener of the task, unless the listener was
 * cleared before this runs.
 */
final class CompletionRunnable implements Runnable {
    private final ExecutorCompletionListener entry;
    private final Task task;

    CompletionRunnable(ExecutorCompletionListener entry, Task task) {
        this.entry = entry;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (ExecutorCompletionListener.getLock(entry)) {
            CompletionListener listener = ExecutorCompletionListener.getListener(entry);
            if (listener != null) {
                listener.onComplete(task);
            }
        }
    }
}
