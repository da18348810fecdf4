package o;

/**
 * Stand-in for the measurement runtime's local record, dropped when the app ids change. It keeps no
 * local record of its own (the measurement service is a device service that this project does not
 * rebuild), so reset only checks that it runs on the worker of a ready runtime.
 */
final class InteractionTracker extends SessionComponent {
    InteractionTracker(FirebaseAnalyticsEvent owner) {
        super(owner);
    }

    @Override
    protected final boolean defersSetUp() {
        return false;
    }

    final void reset() {
        checkReady();
        checkWorkerThread();
    }
}
