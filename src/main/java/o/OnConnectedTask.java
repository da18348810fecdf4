package o;

/**
 * Runs once an API client has connected: the notifications that asked the user to fix Play
 * services are no longer needed, so they are cleared.
 */
final class OnConnectedTask implements Runnable {
    private final ConnectingController controller;

    OnConnectedTask(ConnectingController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        ConnectingController.getAvailability(this.controller).cancelAvailabilityErrorNotifications(ConnectingController.getContext(this.controller));
    }
}
