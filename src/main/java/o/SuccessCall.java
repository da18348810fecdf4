/*
 * Registers a success callback on a task. onComplete posts the listener to the executor only when
 * the task succeeded, and clearListener detaches it under the lock so that later or pending posts
 * do nothing.
 */
package o;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/**
 * Runs an OnSuccessListener on its executor with the result, when the task succeeded.
 */
final class SuccessCall<TResult> implements TaskListenerCall<TResult> {
    private final Executor executor;
    private final Object lock = new Object();
    private OnSuccessListener<? super TResult> listener;

    SuccessCall(Executor executor, OnSuccessListener<? super TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(final Task<TResult> task) {
        if (!task.isSuccessful()) {
            return;
        }
        // Checks early so that nothing is posted to the executor once the listener is cleared.
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }
        executor.execute(() -> {
            // Checked again here because clearListener may run between posting and running. Since
            // the lock is held during onSuccess, clearListener waits for a callback already in
            // progress.
            synchronized (lock) {
                if (listener != null) {
                    listener.onSuccess(task.getResult());
                }
            }
        });
    }

    @Override
    public final void clearListener() {
        synchronized (lock) {
            listener = null;
        }
    }
}
