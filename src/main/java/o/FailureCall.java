/*
 * Lets a failure listener be detached at any time. onComplete skips successful and canceled tasks
 * and checks the listener under the lock, then posts to the executor. There the listener is
 * checked again under the same lock and called while that lock is held. clearListener nulls the
 * listener under that lock.
 */
package o;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/**
 * Runs an OnFailureListener on its executor with the exception, when the task failed (a canceled
 * task is not a failure here).
 */
final class FailureCall<TResult> implements TaskListenerCall<TResult> {
    private final Executor executor;
    private final Object lock = new Object();
    private OnFailureListener listener;

    FailureCall(Executor executor, OnFailureListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(final Task<TResult> task) {
        if (task.isSuccessful() || task.isCanceled()) {
            return;
        }
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }
        // The second check catches a clearListener that runs after posting but before the executor
        // reaches the task.
        executor.execute(() -> {
            synchronized (lock) {
                if (listener != null) {
                    listener.onFailure(task.getException());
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
