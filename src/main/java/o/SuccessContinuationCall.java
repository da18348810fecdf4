/*
 * Adds no behaviour of its own. The constructor passes executor, continuation and target straight
 * to SuccessTaskListener, which does all the work.
 */
package o;

import com.google.android.gms.tasks.SuccessContinuation;

import java.util.concurrent.Executor;

/**
 * TaskImpl's name for SuccessTaskListener.
 */
final class SuccessContinuationCall<TResult, TContinuationResult> extends SuccessTaskListener<TResult, TContinuationResult> {
    SuccessContinuationCall(Executor executor, SuccessContinuation<TResult, TContinuationResult> continuation, TaskImpl<TContinuationResult> target) {
        super(executor, continuation, target);
    }
}
