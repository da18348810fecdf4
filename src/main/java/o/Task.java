package o;

import java.util.concurrent.Executor;

/**
 * A continuation waiting on a TaskImpl (continueWith; TaskImpl names it ContinueWithCall): once
 * the task completes, TaskListenerRunnable runs the pipeline on the executor with the task, and
 * the callback completes the target with what it returns or throws, or cancels it when the task
 * was canceled.
 */
class Task<TResult, TContinuationResult> implements TaskListenerCall<TResult> {
    /** The continuation as the runnable calls it. */
    interface Pipeline<TResult, TContinuationResult> {
        TContinuationResult then(TaskHandle<TResult> source) throws Exception;
    }

    /** The target as the runnable completes it. */
    static final class Callback<TContinuationResult> {
        private final TaskImpl<TContinuationResult> target;

        Callback(TaskImpl<TContinuationResult> target) {
            this.target = target;
        }

        final void finish() {
            target.trySetCanceled();
        }

        final void onFailure(Exception exception) {
            target.setException(exception);
        }

        final void onSuccess(Object result) {
            target.setResult(result);
        }
    }

    private final Executor executor;
    private final com.google.android.gms.tasks.Continuation<TResult, TContinuationResult> continuation;
    private final Callback<TContinuationResult> callback;

    Task(Executor executor, com.google.android.gms.tasks.Continuation<TResult, TContinuationResult> continuation, TaskImpl<TContinuationResult> target) {
        this.executor = executor;
        this.continuation = continuation;
        this.callback = new Callback<>(target);
    }

    static <TResult, TContinuationResult> Pipeline<TResult, TContinuationResult> getPipeline(final Task<TResult, TContinuationResult> task) {
        return source -> task.continuation.then(source.getTask());
    }

    static <TContinuationResult> Callback<TContinuationResult> getCallback(Task<?, TContinuationResult> task) {
        return task.callback;
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task<TResult> task) {
        executor.execute(new TaskListenerRunnable(this, new TaskHandle<>(task)));
    }

    @Override
    public final void clearListener() {
        throw new UnsupportedOperationException();
    }
}
