package o;

/**
 * Base for helpers bound to one analytics core and its runtime.
 */
class ControllerHolder extends RuntimeAware {
    protected final AnalyticsCore analytics;

    ControllerHolder(AnalyticsCore analyticsCore) {
        super(analyticsCore.getRuntime());
        Checks.checkNotNull(analyticsCore);
        this.analytics = analyticsCore;
    }
}
