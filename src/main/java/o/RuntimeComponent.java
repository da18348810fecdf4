package o;

/**
 * A runtime component, under the names that its subclasses use: onInitialize tells whether the
 * setup waits for start, and checkThread demands the runtime's worker thread.
 */
abstract class RuntimeComponent extends SessionComponent {
    final FirebaseAnalyticsEvent runtime;

    RuntimeComponent(FirebaseAnalyticsEvent runtime) {
        super(runtime);
        this.runtime = runtime;
    }

    protected abstract boolean onInitialize();

    @Override
    protected final boolean defersSetUp() {
        return onInitialize();
    }

    final void checkThread() {
        checkWorkerThread();
    }
}
