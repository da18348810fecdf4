package o;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/**
 * A success continuation waiting on a TaskImpl: once the task completes, ContinueOnSuccessRunnable
 * runs it on the executor with the result, and the target then ends the way the returned task ends
 * (this listener hears that outcome).
 */
class SuccessTaskListener<TResult, TContinuationResult> implements TaskListenerCall<TResult>, TaskSuccessListener<TContinuationResult>, TaskFailureListener, TaskCancelListener {
    /** The continuation as the runnable calls it: the returned task, or null. */
    interface HandleContinuation<TResult, TContinuationResult> {
        TaskHandle<TContinuationResult> then(TResult result) throws Exception;
    }

    private final Executor executor;
    private final SuccessContinuation<TResult, TContinuationResult> continuation;
    private final TaskImpl<TContinuationResult> target;

    SuccessTaskListener(Executor executor, SuccessContinuation<TResult, TContinuationResult> continuation, TaskImpl<TContinuationResult> target) {
        this.executor = executor;
        this.continuation = continuation;
        this.target = target;
    }

    static <TResult, TContinuationResult> HandleContinuation<TResult, TContinuationResult> continuationOf(final SuccessTaskListener<TResult, TContinuationResult> listener) {
        return result -> {
            Task<TContinuationResult> next = listener.continuation.then(result);
            return next == null ? null : new TaskHandle<>(next);
        };
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        executor.execute(new ContinueOnSuccessRunnable(this, new TaskHandle<>(task)));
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

    @Override
    public final void clearListener() {
        throw new UnsupportedOperationException();
    }
}
