/*
 * The not-connected stage of a ConnectionWrapper. connect hands control to the wrapper's
 * connecting stage, execute rejects every call, tryDisconnect always reports success, and the
 * restore, suspension and failure callbacks do nothing here.
 */
package o;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/**
 * The stage of a ConnectionWrapper whose clients are not connected: connect starts connecting,
 * and calls cannot run yet.
 */
final class DisconnectedState implements ConnectionState {
    private final ConnectionWrapper wrapper;

    DisconnectedState(ConnectionWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final void begin() {
    }

    @Override
    public final void connect() {
        // The wrapper replaces its current stage itself. This object holds only the wrapper
        // reference.
        this.wrapper.transitionToConnecting();
    }

    @Override
    public final ApiCalls.MethodCall execute(ApiCalls.MethodCall call) {
        throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }

    @Override
    public final boolean tryDisconnect() {
        return true;
    }

    @Override
    public final void onRestoreState(Bundle bundle) {
    }

    @Override
    public final void onConnectionSuspended(int cause) {
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result, ApiSpec api, boolean onlyIfResolvable) {
    }
}
