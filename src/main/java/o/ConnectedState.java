package o;

import android.os.Bundle;
import android.os.DeadObjectException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

/**
 * The stage of a ConnectionWrapper whose clients are connected: calls run on their API's client
 * at once, and a suspension or a dead service drops back to disconnected and tells the client.
 */
final class ConnectedState implements ConnectionState {
    private final ConnectionWrapper wrapper;

    ConnectedState(ConnectionWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final void begin() {
    }

    @Override
    public final void connect() {
    }

    @Override
    public final ApiCalls.MethodCall execute(ApiCalls.MethodCall call) {
        try {
            this.wrapper.apiClient.unconsumedCalls.add(call);
            ApiSpec.Client client = (ApiSpec.Client) this.wrapper.clients.get(call.getClientKey());
            // A client that failed during connecting stays unusable; its calls fail with code 17.
            if (this.wrapper.connectionResults.containsKey(call.getClientKey())) {
                call.failWith(new Status(17));
            } else {
                call.run(client);
            }
        } catch (DeadObjectException e) {
            onConnectionSuspended(1);
        }
        return call;
    }

    @Override
    public final boolean tryDisconnect() {
        this.wrapper.transitionToDisconnected(null);
        return true;
    }

    @Override
    public final void onRestoreState(Bundle bundle) {
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        this.wrapper.transitionToDisconnected(null);
        this.wrapper.callbacks.onConnectionSuspended(cause, false);
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result, ApiSpec api, boolean onlyIfResolvable) {
    }
}
