/*
 * A keyed task that, when executed, hands the stored callback a StatusResult built from 16 and
 * null.
 */
package app;

final class DispatchStatusTask extends KeyedTask {
    final StatusDispatcher.Callback callback;

    @Override
    public final void execute() {
        StatusResult statusResult = new StatusResult(16, null);
        this.callback.onResult(statusResult);
    }

    DispatchStatusTask(TaskHost taskHost, TaskKey taskKey, StatusDispatcher.Callback callback) {
        super(taskKey);
        this.callback = callback;
    }
}
