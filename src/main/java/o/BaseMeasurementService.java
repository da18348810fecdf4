package o;

/**
 * A runtime component, under the names that its subclasses use: isDisabled tells whether the
 * setup waits for start.
 */
abstract class BaseMeasurementService extends SessionComponent {
    final FirebaseAnalyticsEvent analytics;

    BaseMeasurementService(FirebaseAnalyticsEvent analytics) {
        super(analytics);
        this.analytics = analytics;
    }

    protected abstract boolean isDisabled();

    @Override
    protected final boolean defersSetUp() {
        return isDisabled();
    }

    final void ensureInitialized() {
        checkReady();
    }

    final void checkInitialized() {
        checkReady();
    }

    final void verifyThread() {
        checkWorkerThread();
    }
}
