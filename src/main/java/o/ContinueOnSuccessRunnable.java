/*
 * Runs a success continuation on a finished task's result and routes the outcome to one listener
 * object. A thrown exception becomes onFailure or onCanceled, a null continuation becomes a
 * failure, and otherwise that listener is attached to the returned task.
 */
package o;

import java.util.concurrent.CancellationException;

final class ContinueOnSuccessRunnable implements Runnable {
    final SuccessTaskListener completion;
    final TaskHandle task;

    @Override // java.lang.Runnable
    public final void run() {
        TaskHandle continuationTask;
        try {
            continuationTask = SuccessTaskListener.continuationOf(this.completion).then(this.task.getResult());
        } catch (TaskExecutionException e) {
            // A TaskExecutionException is unwrapped when its cause is an Exception; an Error cause
            // leaves the wrapper itself as the reported failure.
            if (e.getCause() instanceof Exception) {
                this.completion.onFailure((Exception) e.getCause());
            } else {
                this.completion.onFailure(e);
            }
            return;
        } catch (CancellationException cancelled) {
            this.completion.onCanceled();
            return;
        } catch (Exception e) {
            this.completion.onFailure(e);
            return;
        }
        if (continuationTask == null) {
            this.completion.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        // The completion object is cast to all three listener types, so it must implement each of
        // them or these casts throw ClassCastException.
        continuationTask.addSuccessListener(ListenerExecutors.DEFAULT, (TaskSuccessListener) this.completion);
        continuationTask.addFailureListener(ListenerExecutors.DEFAULT, (TaskFailureListener) this.completion);
        continuationTask.addCancelListener(ListenerExecutors.DEFAULT, (TaskCancelListener) this.completion);
    }

    ContinueOnSuccessRunnable(SuccessTaskListener completion, TaskHandle task) {
        this.completion = completion;
        this.task = task;
    }
}
