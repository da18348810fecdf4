/*
 * Provider that, on each provide call, passes the stored task to the runner's executor and returns
 * the result of execute.
 */
package o;

public final class TransactionSigningHelper
  implements TaskUtils.Provider
{
  private TaskRunner runner;
  private Task task;
  
  @Override
  public final Object provide()
  {
    TaskRunner taskRunner = runner;
    return taskRunner.executor.execute(task);
  }
  
  public TransactionSigningHelper(TaskRunner taskRunner, Task pendingTask)
  {
    runner = taskRunner;
    task = pendingTask;
  }
}
