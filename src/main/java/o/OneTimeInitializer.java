package o;

/**
 * Tracks a one-time initialization for a hosted component. Construction registers the component
 * with the inherited registry. Later, initialize or initializeIfNeeded marks it initialized there
 * and sets a local flag. Either method throws if the flag is already set. checkInitialized throws
 * until one of them has succeeded.
 */
public abstract class OneTimeInitializer extends HostedComponent
{
    private boolean initialized;

    OneTimeInitializer(final ComponentHost firebaseAnalytics) {
        super(firebaseAnalytics);
        registry.registerComponent();
    }

    public final void checkInitialized() {
        if (this.isInitialized()) {
            return;
        }
        throw new IllegalStateException("Not initialized");
    }

    public final void initializeIfNeeded() {
        if (!this.initialized) {
            // When skipInitialization returns true, nothing is marked and the flag stays false, so
            // a later call may still initialize.
            if (!this.skipInitialization()) {
                registry.markInitialized();
                this.initialized = true;
            }
            return;
        }
        throw new IllegalStateException("Can't initialize twice");
    }

    public final void initialize() {
        if (!this.initialized) {
            // The subclass hook runs before the component is marked initialized. If the hook
            // throws, the flag stays false.
            this.onInitialize();
            registry.markInitialized();
            this.initialized = true;
            return;
        }
        throw new IllegalStateException("Can't initialize twice");
    }

    protected void onInitialize() {
    }

    protected abstract boolean skipInitialization();

    final boolean isInitialized() {
        return this.initialized;
    }
}
