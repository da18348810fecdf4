/*
 * Base for components that hold an AnalyticsCore, handing that core's runtime to the RuntimeAware
 * superclass.
 */
package o;

import app.NullChecks;

class ControllerHolder extends RuntimeAware {
    protected final AnalyticsCore analytics;

    ControllerHolder(AnalyticsCore analyticsCore) {
        super(analyticsCore.getRuntime());
        NullChecks.requireNonNull(analyticsCore);
        this.analytics = analyticsCore;
    }
}
