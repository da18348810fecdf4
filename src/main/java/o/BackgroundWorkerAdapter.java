/*
 * Task tied to a TaskDispatcher; when executed, it hands its payload straight to the dispatcher's
 * listener through onResult.
 */
package o;

final class BackgroundWorkerAdapter extends TaskDispatcher.Task {
    private final TaskDispatcher adapter;

    BackgroundWorkerAdapter(TaskDispatcher dispatcher, TaskSource source) {
        dispatcher.super(source);
        this.adapter = dispatcher;
    }

    @Override
    protected final void execute(TaskContext context) throws TaskException {
        this.adapter.listener.onResult(this.payload);
    }
}
