/*
 * A DelayedTask run by the given scheduler that, on timeout, stops the messaging object and then
 * disconnects it, with a debug log, if still connected.
 */
package o;

final class AndroidExecutors1 extends DelayedTask {
    final MessagingKt messaging;

    AndroidExecutors1(MessagingKt messagingKt, Scheduler scheduler) {
        super(scheduler);
        this.messaging = messagingKt;
    }

    // Drops the connection once the idle delay has elapsed.
    @Override
    public final void onTimeout() {
        MessagingKt messagingKt = this.messaging;
        messagingKt.stop();
        // stop() runs on every timeout, while the disconnect and log happen only if a connection
        // is still open.
        if (messagingKt.isConnected()) {
            messagingKt.environment.logger().debug().log("Inactivity, disconnecting from the service");
            messagingKt.disconnect();
        }
    }
}
