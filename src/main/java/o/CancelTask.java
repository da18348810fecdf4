package o;

/**
 * Runnable that cancels the held operation, passing false, when run.
 */
public final class CancelTask implements Runnable {
    public final PendingOperation task;

    @Override
    public final void run() {
        this.task.cancel(false);
    }

    public CancelTask(PendingOperation pendingOperation) {
        this.task = pendingOperation;
    }
}
