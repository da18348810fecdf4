/*
 * Runnable that cancels the wrapped Future when run, without interrupting it if it is already
 * running.
 */
package o;

import java.util.concurrent.Future;

public final class CancelTask implements Runnable {
    public final Future task;

    @Override
    public final void run() {
        this.task.cancel(false);
    }

    public CancelTask(Future pendingOperation) {
        this.task = pendingOperation;
    }
}
