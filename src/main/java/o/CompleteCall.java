package o;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/**
 * A complete listener of TaskImpl: ExecutorCompletionListener runs it on its executor, whatever
 * way the task ended.
 */
final class CompleteCall<TResult> implements TaskListenerCall<TResult> {
    private final ExecutorCompletionListener entry;

    CompleteCall(Executor executor, OnCompleteListener<TResult> listener) {
        this.entry = new ExecutorCompletionListener(executor, (CompletionListener<TResult>) listener::onComplete);
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        entry.onComplete(task);
    }

    @Override
    public final void clearListener() {
        entry.clearListener();
    }
}
