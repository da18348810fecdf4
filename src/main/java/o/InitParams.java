package o;

import android.os.Bundle;

/**
 * The initialisation parameters that DataCollectionConfig copies: app id and name, origin,
 * whether collection is enabled, start time, instance id and extras (which may hold
 * "dataCollectionDefaultEnabled").
 */
public final class InitParams {
    public String appId;
    public String appName;
    public String origin;
    public boolean collectionEnabled;
    public long startTime;
    public String instanceId;
    public Bundle extras;
}
