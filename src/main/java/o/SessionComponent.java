package o;

/**
 * A component of the measurement runtime that is counted when it is created and again when it
 * is ready; the runtime compares the two counts once its startup has finished. A component whose
 * setup needs the other components defers it: it becomes ready in start, not in initialize.
 */
abstract class SessionComponent {
    final FirebaseAnalyticsEvent owner;
    private boolean ready;

    SessionComponent(FirebaseAnalyticsEvent owner) {
        this.owner = owner;
        owner.onComponentCreated();
    }

    /** True when the component's setup waits for start. */
    protected abstract boolean defersSetUp();

    /** The deferred setup, run once by start. */
    protected void setUp() {
    }

    final boolean isReady() {
        return this.ready;
    }

    /** Marks the component ready unless it defers its setup; a second call is a fault. */
    final void initialize() {
        if (this.ready) {
            throw new IllegalStateException("Can't initialize twice");
        }
        if (!defersSetUp()) {
            this.owner.markComponentReady();
            this.ready = true;
        }
    }

    /** Runs the deferred setup and marks the component ready; a second call is a fault. */
    final void start() {
        if (this.ready) {
            throw new IllegalStateException("Can't initialize twice");
        }
        setUp();
        this.owner.markComponentReady();
        this.ready = true;
    }

    /** Throws while the component is not ready. */
    final void checkReady() {
        if (!this.ready) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /** Throws unless the caller runs on the runtime's worker thread. */
    final void checkWorkerThread() {
        this.owner.getErrorInfo().stop();
    }
}
