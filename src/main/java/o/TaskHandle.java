package o;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/**
 * A task as the continuation runnables use it: its result, and its three outcome listeners.
 */
public class TaskHandle<TResult> {
    private final Task<TResult> task;

    public TaskHandle(Task<TResult> task) {
        this.task = task;
    }

    /** The task seen through this handle. */
    public final Task<TResult> getTask() {
        return task;
    }

    public final boolean isCancelled() {
        return task.isCanceled();
    }

    /** Throws TaskExecutionException for a failed task and CancellationException for a canceled one. */
    public final TResult getResult() {
        return task.getResult();
    }

    public final void addSuccessListener(Executor executor, TaskSuccessListener<? super TResult> listener) {
        task.addOnSuccessListener(executor, listener);
    }

    public final void addFailureListener(Executor executor, TaskFailureListener listener) {
        task.addOnFailureListener(executor, listener);
    }

    public final void addCancelListener(Executor executor, TaskCancelListener listener) {
        task.addOnCanceledListener(executor, listener);
    }
}
