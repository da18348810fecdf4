/*
 * A Runnable that passes its stored time to onTime on the host handler's listener, then clears the
 * host's pendingCallback.
 */
package app;

final class TimedCallback implements Runnable {
    final long time;
    final CallbackHost host;

    TimedCallback(CallbackHost host, long time) {
        this.host = host;
        this.time = time;
    }

    @Override
    public final void run() {
        this.host.handler.getListener().onTime(this.time);
        this.host.pendingCallback = null;
    }
}
