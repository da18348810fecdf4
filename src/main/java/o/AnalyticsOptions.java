package o;

import android.os.Bundle;

/**
 * How the measurement runtime was started: the config id and lifecycle token of the caller,
 * whether collection is on by default, a label, the origin and source of the call and the extras
 * bundle, which may carry "measurementEnabled", "measurementDeactivated" and
 * "dataCollectionDefaultEnabled".
 */
final class AnalyticsOptions {
    final long configId;
    final long lifecycleToken;
    final boolean defaultEnabled;
    final String label;
    final String origin;
    final String source;
    final Bundle extras;
    final String tag;

    AnalyticsOptions(long configId, long lifecycleToken, boolean defaultEnabled, String label, String origin, String source, Bundle extras, String tag) {
        this.configId = configId;
        this.lifecycleToken = lifecycleToken;
        this.defaultEnabled = defaultEnabled;
        this.label = label;
        this.origin = origin;
        this.source = source;
        this.extras = extras;
        this.tag = tag;
    }
}
