/*
 * Runs a task continuation. It applies the listener's continuation to the source task, then wires
 * the listener to the task that comes back. Any failures along the way go to the listener's
 * result.
 */
package app;

import o.TaskExecutionException;
import o.TaskFailureListener;
import o.TaskSuccessListener;

final class ContinuationRunnable implements Runnable {
    final ContinuationCompletionListener completionListener;
    final ObservableTask sourceTask;

    @Override
    public final void run() {
        ObservableTask nextTask;
        try {
            // Any exception thrown by then() ends the run here, and it becomes the result's
            // exception.
            nextTask = (ObservableTask) ContinuationCompletionListener.continuationOf(completionListener).then(sourceTask);
        } catch (TaskExecutionException e) {
            // A TaskExecutionException is unwrapped when its cause is an Exception. Otherwise the
            // wrapper itself is recorded.
            if (e.getCause() instanceof Exception) {
                ContinuationCompletionListener.resultOf(completionListener).setException((Exception) e.getCause());
                return;
            }
            ContinuationCompletionListener.resultOf(completionListener).setException(e);
            return;
        } catch (Exception e) {
            ContinuationCompletionListener.resultOf(completionListener).setException(e);
            return;
        }
        // A continuation that returns null is reported as a NullPointerException failure. No
        // listeners are registered in that case.
        if (nextTask == null) {
            completionListener.reportFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        // forward the outcome of the continuation's task to this listener
        nextTask.addSuccessListener(ListenerExecutors.defaultExecutor, (TaskSuccessListener) completionListener);
        nextTask.addFailureListener(ListenerExecutors.defaultExecutor, (TaskFailureListener) completionListener);
        nextTask.addCanceledListener(ListenerExecutors.defaultExecutor, (TaskCanceledListener) completionListener);
    }

    ContinuationRunnable(ContinuationCompletionListener listener, ObservableTask task) {
        completionListener = listener;
        sourceTask = task;
    }
}
