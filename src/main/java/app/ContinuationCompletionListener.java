package app;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import o.TaskFailureListener;
import o.TaskImpl;
import o.TaskSuccessListener;

/**
 * A continuation that returns a task, waiting on a task: once the task completes,
 * ContinuationRunnable runs the continuation on the executor, and the target then ends the way the
 * returned task ends (this listener hears that outcome).
 */
public class ContinuationCompletionListener<TResult, TContinuationResult> implements TaskSuccessListener<TContinuationResult>, TaskFailureListener, TaskCanceledListener {
    /** The continuation as the runnable calls it: the returned task, or null. */
    interface TaskContinuation<TResult, TContinuationResult> {
        ObservableTask<TContinuationResult> then(ObservableTask<TResult> task) throws Exception;
    }

    private final Executor executor;
    private final Continuation<TResult, Task<TContinuationResult>> continuation;
    private final TaskImpl<TContinuationResult> target;

    protected ContinuationCompletionListener(Executor executor, Continuation<TResult, Task<TContinuationResult>> continuation, TaskImpl<TContinuationResult> target) {
        this.executor = executor;
        this.continuation = continuation;
        this.target = target;
    }

    static <TResult, TContinuationResult> TaskContinuation<TResult, TContinuationResult> continuationOf(final ContinuationCompletionListener<TResult, TContinuationResult> listener) {
        return task -> {
            Task<TContinuationResult> next = listener.continuation.then(task.getTask());
            return next == null ? null : new ObservableTask<>(next);
        };
    }

    static <TContinuationResult> TaskImpl<TContinuationResult> resultOf(ContinuationCompletionListener<?, TContinuationResult> listener) {
        return listener.target;
    }

    /** Runs the continuation on the executor once task has completed. */
    public final void onComplete(Task<TResult> task) {
        executor.execute(new ContinuationRunnable(this, new ObservableTask<>(task)));
    }

    final void reportFailure(Exception exception) {
        target.setException(exception);
    }

    @Override
    public final void onSuccess(TContinuationResult result) {
        target.setResult(result);
    }

    @Override
    public final void onFailure(Exception exception) {
        target.setException(exception);
    }

    @Override
    public final void onCanceled() {
        target.trySetCanceled();
    }
}
