/*
 * Forwards a client's connection callbacks (suspended, failed and connected with a Bundle) to a
 * ConnectionHelper. attach must be called before the client connects, because every callback first
 * goes through requireHelper, which passes the helper to NullChecks.checkNotNull. A forwarder can
 * be built before any helper exists and then attached later.
 */
package o;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import app.NullChecks;

public final class CallbackForwarder implements ApiClient.ConnectionListener, ApiClient.FailureListener {
    private ConnectionHelper helper;
    public final ApiSpec api;
    private final boolean optional;

    public CallbackForwarder(ApiSpec api, boolean optional) {
        this.api = api;
        this.optional = optional;
    }

    private final ConnectionHelper requireHelper() {
        NullChecks.checkNotNull(this.helper, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
        return this.helper;
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        requireHelper().onConnectionSuspended(cause);
    }

    @Override
    public final void onConnectionFailed(ConnectionResult outcome) {
        // Only the failure path adds the api and optional flag given at construction; the other
        // two callbacks pass on just their own argument.
        requireHelper().onConnectionFailed(outcome, this.api, this.optional);
    }

    @Override
    public final void onBundle(Bundle bundle) {
        requireHelper().onConnected(bundle);
    }

    public final void attach(ConnectionHelper helper) {
        this.helper = helper;
    }
}
