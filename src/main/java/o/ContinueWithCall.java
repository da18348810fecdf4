package o;

import com.google.android.gms.tasks.Continuation;

import java.util.concurrent.Executor;

/**
 * TaskImpl's name for Task, the continueWith call.
 */
final class ContinueWithCall<TResult, TContinuationResult> extends Task<TResult, TContinuationResult> {
    ContinueWithCall(Executor executor, Continuation<TResult, TContinuationResult> continuation, TaskImpl<TContinuationResult> target) {
        super(executor, continuation, target);
    }
}
