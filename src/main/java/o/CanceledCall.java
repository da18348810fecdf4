package o;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/**
 * Runs an OnCanceledListener on its executor, when the task was canceled: OwnerRunnable tells the
 * listener, unless it was cleared before then.
 */
final class CanceledCall<TResult> extends CallbackOwner implements TaskListenerCall<TResult> {
    private final Executor executor;

    CanceledCall(Executor executor, OnCanceledListener listener) {
        super(listener::onCanceled);
        this.executor = executor;
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        if (!task.isCanceled()) {
            return;
        }
        synchronized (getLock(this)) {
            if (getCallback(this) == null) {
                return;
            }
        }
        executor.execute(new OwnerRunnable(this));
    }

    @Override
    public final void clearListener() {
        clearCallback();
    }
}
