package o;

/**
 * A runtime component, under the names that its subclasses use: onInitialize tells whether the
 * setup waits, and initializeSynchronously is that setup.
 */
abstract class InitializableComponent extends SessionComponent {
    final FirebaseAnalyticsEvent analytics;

    InitializableComponent(FirebaseAnalyticsEvent analytics) {
        super(analytics);
        this.analytics = analytics;
    }

    protected abstract boolean onInitialize();

    protected void initializeSynchronously() {
    }

    @Override
    protected final boolean defersSetUp() {
        return onInitialize();
    }

    @Override
    protected final void setUp() {
        initializeSynchronously();
    }

    final void checkInitialized() {
        checkReady();
    }

    final void checkOnWorkerThread() {
        checkWorkerThread();
    }
}
