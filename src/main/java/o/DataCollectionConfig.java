/*
 * Gathers settings for data collection: the application context and an init timestamp, plus, when
 * an AnalyticsOptions is given, its app id, name, origin, collection flag, start time and instance
 * id. Without options, collectionEnabled stays true and the other copied fields keep Java defaults
 * (null or 0).
 */
package o;

import app.NullChecks;

import android.content.Context;
import android.os.Bundle;

public final class DataCollectionConfig {
    final Context context;
    final Long initTimestamp;
    String origin;
    long startTime;
    String appName;
    Boolean dataCollectionDefaultEnabled;
    String instanceId;
    String appId;
    boolean collectionEnabled = true;
    AnalyticsOptions initParams;

    public DataCollectionConfig(Context context, AnalyticsOptions initParams, Long initTimestamp) {
        NullChecks.requireNonNull(context);
        Context applicationContext = context.getApplicationContext();
        NullChecks.requireNonNull(applicationContext);
        // Only the application context is stored, not the context that was passed in.
        this.context = applicationContext;
        this.initTimestamp = initTimestamp;
        if (initParams != null) {
            this.initParams = initParams;
            this.appId = initParams.appId;
            this.appName = initParams.appName;
            this.origin = initParams.origin;
            this.collectionEnabled = initParams.collectionEnabled;
            this.startTime = initParams.startTime;
            this.instanceId = initParams.instanceId;
            Bundle bundle = initParams.extras;
            if (bundle != null) {
                // dataCollectionDefaultEnabled stays null unless the options carry an extras
                // Bundle. With extras that lack the key, it becomes true.
                this.dataCollectionDefaultEnabled = bundle.getBoolean("dataCollectionDefaultEnabled", true);
            }
        }
    }
}
