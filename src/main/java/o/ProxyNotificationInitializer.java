package o;

final class ProxyNotificationInitializer implements Runnable {
    private final WindowInsetsCompatImpl30 impl;
    private final StatusUpdate messaging;

    ProxyNotificationInitializer(ClientCallbacks callbacks, WindowInsetsCompatImpl30 windowInsetsCompatImpl30, StatusUpdate update) {
        this.impl = windowInsetsCompatImpl30;
        this.messaging = update;
    }

    public final void run() {
        WindowInsetsCompatImpl30.access$4200(this.impl, this.messaging);
    }
}
