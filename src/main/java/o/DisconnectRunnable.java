/*
 * A Runnable that, when run, reports failure code 2 with "Service disconnected" to its stored
 * callback.
 */
package o;

public final class DisconnectRunnable implements Runnable {
    public final TransferFeeCallback callback;

    public DisconnectRunnable(TransferFeeCallback sessionCallback) {
        this.callback = sessionCallback;
    }

    @Override
    public final void run() {
        this.callback.notifyFailure(2, "Service disconnected");
    }
}
