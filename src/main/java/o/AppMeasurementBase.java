package o;

/**
 * A runtime component, under the names that its subclasses use: isPersonalized tells whether the
 * setup waits for start.
 */
abstract class AppMeasurementBase extends SessionComponent {
    final FirebaseAnalyticsEvent context;

    AppMeasurementBase(FirebaseAnalyticsEvent context) {
        super(context);
        this.context = context;
    }

    protected abstract boolean isPersonalized();

    @Override
    protected final boolean defersSetUp() {
        return isPersonalized();
    }

    final void checkInitialized() {
        checkReady();
    }

    final void stop() {
        checkWorkerThread();
    }
}
