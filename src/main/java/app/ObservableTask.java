package app;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/**
 * A task as ContinuationRunnable uses it: o.TaskHandle, with the cancel listener under its name.
 */
public class ObservableTask<TResult> extends o.TaskHandle<TResult> {
    public ObservableTask(Task<TResult> task) {
        super(task);
    }

    public final void addCanceledListener(Executor executor, TaskCanceledListener listener) {
        addCancelListener(executor, listener);
    }
}
