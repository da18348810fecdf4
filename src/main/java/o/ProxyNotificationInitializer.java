/*
 * Defers a status update. run passes the stored StatusUpdate with the stored client to
 * CastClientImpl.access$4200.
 */
package o;

final class ProxyNotificationInitializer implements Runnable {
    private final CastClientImpl impl;
    private final StatusUpdate messaging;

    ProxyNotificationInitializer(ClientCallbacks callbacks, CastClientImpl castClient, StatusUpdate update) {
        this.impl = castClient;
        this.messaging = update;
    }

    public final void run() {
        CastClientImpl.access$4200(this.impl, this.messaging);
    }
}
