/*
 * Network response callback that passes an upload's status, error and body, together with the
 * stored app id, to AnalyticsCore.handleUploadResponse.
 */
package o;

import java.util.Map;

final class ResultCallbackAdapter implements NetworkResponseCallback {
    final AnalyticsCore analytics;
    final String appId;

    ResultCallbackAdapter(AnalyticsCore analyticsCore, String appId) {
        this.analytics = analyticsCore;
        this.appId = appId;
    }

    @Override
    public final void onResponse(String source, int status, Throwable error, byte[] body, Map headers) {
        // The source name and response headers are not passed on.
        this.analytics.handleUploadResponse(status, error, body, this.appId);
    }
}
