package o;

import android.os.Bundle;

/**
 * What the measurement client hands the service when it initializes it (TasksExecutors builds
 * it): the client's version, the module version in use and whether the remote module is newer
 * than the local one, the log tag, origin and app id (null when not given), the start-up
 * parameters and the package that holds google_app_id.
 */
public final class setResponseData {
    public final long clientVersion;
    public final long moduleVersion;
    public final boolean remoteModuleNewer;
    public final String logTag;
    public final String origin;
    public final String appId;
    public final Bundle parameters;
    public final String resourcePackage;

    public setResponseData(long clientVersion, long moduleVersion, boolean remoteModuleNewer, String logTag, String origin, String appId, Bundle parameters, String resourcePackage) {
        this.clientVersion = clientVersion;
        this.moduleVersion = moduleVersion;
        this.remoteModuleNewer = remoteModuleNewer;
        this.logTag = logTag;
        this.origin = origin;
        this.appId = appId;
        this.parameters = parameters;
        this.resourcePackage = resourcePackage;
    }
}
