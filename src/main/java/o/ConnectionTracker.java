package o;

/** A part of the measurement runtime made in its second startup stage, ready once init has run. */
final class ConnectionTracker implements Feature {
    final FirebaseAnalyticsEvent owner;
    private boolean initialized;

    ConnectionTracker(FirebaseAnalyticsEvent owner) {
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
}
