/*
 * Runnable that logs an "_err" event later. When run, it has the core's utils build an event for
 * the stored app id and params, with origin "auto" and the current time from getRemover().now(),
 * then null-checks it and logs it through the same core.
 */
package o;

import app.NullChecks;

import android.os.Bundle;

final class DeferredEventTask implements Runnable {
    final EventLogger logger;
    final String appId;
    final Bundle params;
    final String origin;

    DeferredEventTask(EventLogger eventLogger, String appId, String name, Bundle bundle) {
        this.logger = eventLogger;
        this.appId = appId;
        this.origin = "_err";
        this.params = bundle;
    }

    @Override
    public final void run() {
        // The event name is the literal "_err" whatever was passed to the constructor; the two
        // trailing flags are fixed at false and true.
        LoggedEvent event = this.logger.analytics.getUtils().createEvent(this.appId, "_err", this.params, "auto", this.logger.analytics.getRemover().now(), false, true);
        this.logger.analytics.logEvent(NullChecks.requireNonNull(event), this.appId);
    }
}
