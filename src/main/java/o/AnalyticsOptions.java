package o;

import android.os.Bundle;

/**
 * How the measurement runtime was started: the start time and lifecycle token of the caller,
 * whether collection is on by default, the app id, origin, app name and instance id of the call,
 * and the extras bundle, which may carry "measurementEnabled", "measurementDeactivated" and
 * "dataCollectionDefaultEnabled". DataCollectionConfig copies it.
 */
public final class AnalyticsOptions {
    public final long startTime;
    public final long lifecycleToken;
    public final boolean collectionEnabled;
    public final String appId;
    public final String origin;
    public final String appName;
    public final Bundle extras;
    public final String instanceId;

    AnalyticsOptions(long startTime, long lifecycleToken, boolean collectionEnabled, String appId, String origin, String appName, Bundle extras, String instanceId) {
        this.startTime = startTime;
        this.lifecycleToken = lifecycleToken;
        this.collectionEnabled = collectionEnabled;
        this.appId = appId;
        this.origin = origin;
        this.appName = appName;
        this.extras = extras;
        this.instanceId = instanceId;
    }
}
