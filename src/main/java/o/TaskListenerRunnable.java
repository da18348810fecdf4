/*
 * Runs one continuation once its source task has completed: a canceled source cancels the target,
 * the pipeline's return value completes it, and anything the pipeline throws fails it.
 */
package o;

final class TaskListenerRunnable implements Runnable {
  final TaskHandle listener;
  final Task task;

  TaskListenerRunnable(Task task, TaskHandle listener) {
    this.task = task;
    this.listener = listener;
  }

  @Override
  public void run() {
    if (this.listener.isCancelled()) {
      Task.getCallback(this.task).finish();
      return;
    }
    Object result;
    try {
      result = Task.getPipeline(this.task).then(this.listener);
    } catch (WrappedException e) {
      // A WrappedException, such as TaskExecutionException from getResult, reports its cause when
      // that cause is an Exception, and otherwise reports itself.
      if (e.getCause() instanceof Exception) {
        Task.getCallback(this.task).onFailure((Exception) e.getCause());
        return;
      }
      Task.getCallback(this.task).onFailure(e);
      return;
    } catch (Exception e2) {
      Task.getCallback(this.task).onFailure(e2);
      return;
    }
    Task.getCallback(this.task).onSuccess(result);
  }
}
