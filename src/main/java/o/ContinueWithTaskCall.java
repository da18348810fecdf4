package o;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/**
 * TaskImpl's name for app.ContinuationCompletionListener: a continuation that returns a task,
 * waiting on a TaskImpl.
 */
final class ContinueWithTaskCall<TResult, TContinuationResult> extends app.ContinuationCompletionListener<TResult, TContinuationResult> implements TaskListenerCall<TResult> {
    ContinueWithTaskCall(Executor executor, Continuation<TResult, Task<TContinuationResult>> continuation, TaskImpl<TContinuationResult> target) {
        super(executor, continuation, target);
    }

    @Override
    public final void clearListener() {
        throw new UnsupportedOperationException();
    }
}
