/*
 * Dispatcher callback that, on invoke, hands its pre-action, task and post-action to
 * TaskRunner.access$3000, in that order.
 */
package app;

public final class TaskCallback implements TaskDispatcher.Callback {
    public final Runnable preAction = null;
    public final Runnable postAction;
    public final Task task;

    public TaskCallback(Runnable runnable, Task task, Runnable postAction) {
        this.task = task;
        this.postAction = postAction;
    }

    @Override // app.TaskDispatcher.Callback
    public final void invoke() {
        TaskRunner.access$3000(this.preAction, this.task, this.postAction);
    }
}
