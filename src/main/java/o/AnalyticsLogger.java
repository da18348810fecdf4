package o;

import app.NullChecks;

/**
 * The measurement runtime's log, a component of the runtime: its lines go to the Android log
 * under the tag "FA" once the runtime has initialized it.
 */
final class AnalyticsLogger extends DateChangedListener implements Feature {
    private boolean initialized;

    AnalyticsLogger(ComponentProvider host) {
        super("FA");
        NullChecks.requireNonNull(host);
    }

    /** Marks the log ready; a second call is a fault of the caller. */
    final void init() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        this.initialized = true;
    }

    // The error and warning channels under the names the components use; the log keeps no
    // separate channels for monitored lines.

    final termsandConditionPopup severe() {
        return error();
    }

    final termsandConditionPopup errorMonitored() {
        return error();
    }

    final termsandConditionPopup warnMonitored() {
        return warn();
    }

    /** The warning channel, under the name the service client uses. */
    final termsandConditionPopup warning() {
        return warn();
    }

    public final boolean isInitialized() {
        return this.initialized;
    }
}
