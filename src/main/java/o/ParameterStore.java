package o;

/** The runtime's network part: it checks connectivity and runs its requests on the worker. */
final class ParameterStore implements Feature {
    final FirebaseAnalyticsEvent owner;
    private boolean initialized;

    ParameterStore(FirebaseAnalyticsEvent owner) {
        this.owner = owner;
    }

    /** Marks the part ready; a second call is a fault of the caller. */
    final void init() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        this.initialized = true;
    }

    @Override
    public final boolean isInitialized() {
        return this.initialized;
    }

    /** Throws while the part has not been initialized. */
    final void checkReady() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /** Throws unless the caller runs on the runtime's worker thread. */
    final void stop() {
        this.owner.getErrorInfo().stop();
    }
}
