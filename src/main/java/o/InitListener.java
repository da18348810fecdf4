package o;

/** Runs the runtime's second startup stage on its worker. */
final class InitListener implements Runnable {
    private final FirebaseAnalyticsEvent event;
    private final DataCollectionConfig host;

    InitListener(FirebaseAnalyticsEvent event, DataCollectionConfig host) {
        this.event = event;
        this.host = host;
    }

    @Override
    public final void run() {
        FirebaseAnalyticsEvent.completeInitialization(this.event, this.host);
    }
}
