/*
 * Listener shared by a fixed number of tasks that counts their outcomes and settles one
 * CompletionTarget once all of them have reported. Each callback updates its counter and checks
 * for completion under one lock. The target is settled only by the callback whose count brings the
 * sum exactly to totalCount.
 */
package o;

import java.util.concurrent.ExecutionException;

final class TaskCompletionCounter<T> implements TaskListener<T> {

    private int successCount;
    private int failureCount;
    private int cancelledCount;
    private boolean hasCancelled;
    private final int totalCount;
    private Exception exception;
    private final CompletionTarget taskCompletionSource;
    private final Object lock = new Object();

    private void checkCompletion() {
        // Once every task has reported, a failure takes precedence, then a cancellation, then
        // success with a null result. For example, three tasks with one failure and one
        // cancellation end as an ExecutionException reading "1 out of 3".
        if (successCount + failureCount + cancelledCount == totalCount) {
            if (exception != null) {
                taskCompletionSource.setException(new ExecutionException(failureCount + " out of " + totalCount + " underlying tasks failed", exception));
            } else if (hasCancelled) {
                taskCompletionSource.setCanceled();
            } else {
                taskCompletionSource.setResult((Object) null);
            }
        }
    }

    /**
     * A totalCount of 0 never completes, because completion is checked only from callbacks.
     */
    public TaskCompletionCounter(int i, CompletionTarget completionTarget) {
        this.totalCount = i;
        this.taskCompletionSource = completionTarget;
    }

    @Override
    public final void onFailure(Exception exc) {
        synchronized (lock) {
            this.failureCount++;
            // Only the most recent failure is kept as the cause; earlier failures are still
            // counted.
            this.exception = exc;
            checkCompletion();
        }
    }

    @Override
    public final void onCanceled() {
        synchronized (lock) {
            this.cancelledCount++;
            this.hasCancelled = true;
            checkCompletion();
        }
    }

    @Override
    public final void onSuccess(T obj) {
        synchronized (lock) {
            this.successCount++;
            checkCompletion();
        }
    }
}
