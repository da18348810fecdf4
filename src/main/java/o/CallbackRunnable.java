/*
 * Runs as a task that hands the dispatcher's stored source and data to its listener with true as
 * the last argument, doing nothing when no listener is set.
 */
package o;

public final class CallbackRunnable implements Runnable {
    private ResultDispatcher owner;

    public CallbackRunnable(ResultDispatcher resultDispatcher) {
        this.owner = resultDispatcher;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ResultDispatcher owner = this.owner;
        ResultDispatcher.Listener listener = owner.listener;
        if (listener != null) {
            listener.onResult(owner.source, owner.data, true);
        }
    }
}
