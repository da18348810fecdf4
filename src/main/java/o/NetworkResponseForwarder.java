/*
 * Passes each measurement network response, with all five parts unchanged, to the AnalyticsCore
 * given at construction.
 */
package o;

import java.util.Map;

final class NetworkResponseForwarder implements NetworkResponseCallback {
    final AnalyticsCore analytics;

    NetworkResponseForwarder(AnalyticsCore analyticsCore) {
        this.analytics = analyticsCore;
    }

    @Override
    public final void onResponse(String source, int status, Throwable error, byte[] body, Map headers) {
        this.analytics.handleNetworkResponse(source, status, error, body, headers);
    }
}
