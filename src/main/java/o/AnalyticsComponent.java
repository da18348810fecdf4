package o;

/**
 * A component of the measurement runtime that runs its own setup when initialized. Both fields
 * name the runtime that owns it, under the names its subclasses use.
 */
abstract class AnalyticsComponent {
    final FirebaseAnalyticsEvent owner;
    final FirebaseAnalyticsEvent analytics;
    private boolean initialized;

    AnalyticsComponent(FirebaseAnalyticsEvent owner) {
        this.owner = owner;
        this.analytics = owner;
        owner.onComponentCreated();
    }

    /** Whether the component needs init before use; a component that does is counted ready there. */
    protected abstract boolean requiresInitialization();

    /** The component's own setup, run once by init. */
    protected void onInitialize() {
    }

    final boolean isInitialized() {
        return this.initialized;
    }

    /** Throws while the component has not been initialized. */
    protected final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /** Runs the setup once and counts the component ready; a second call is a fault. */
    final void init() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        if (!requiresInitialization()) {
            this.owner.markComponentReady();
            this.initialized = true;
        }
    }

    /** The second stage of init for components that require it. */
    final void start() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        this.initialized = true;
        onInitialize();
        this.owner.markComponentReady();
    }

    /** Throws unless the caller runs on the runtime's worker thread. */
    final void stop() {
        this.owner.getErrorInfo().stop();
    }
}
