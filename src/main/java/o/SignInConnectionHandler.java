/*
 * Routes sign-in outcomes and connection events to the client connection that the API manager
 * keeps under this handler's client key. A successful sign-in stores an accessor and a scope set.
 * Once the handler has also been marked connected, the client is asked for its remote service with
 * them. Failures and suspensions are forwarded to the matching connection, looked up in the
 * manager's client map. Connection results are posted to the manager's handler to be processed
 * later.
 */
package o;

import com.google.android.gms.common.ConnectionResult;

import android.os.Handler;
import android.util.Log;

import java.util.Set;

final class SignInConnectionHandler implements ConnectionProgress.Callbacks, DefaultSettingsSpiCall {

    final ApiManager apiManager;

    private AccountAccessor response;

    private Set scopes;

    private boolean connected;

    private final ApiSpec.Client authHelper;

    private final ClientKey clientKey;

    /**
     * The request goes out only when both conditions hold, so it fires from whichever of
     * resolvePending or onSignInSuccess runs last.
     */
    private final void resolveIfReady() {
        if (!connected || (response == null)) {
            return;
        }
        authHelper.getRemoteService(response, scopes);
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        ClientConnection opened = (ClientConnection) ApiManager.getClients(apiManager).get(clientKey);
        if (opened != null) {
            // When sign-in is required, a suspension is reported as a failure with code 17 rather
            // than as a suspension.
            if (ClientConnection.isSignInRequired(opened)) {
                opened.onConnectionFailed(new ConnectionResult(17));
            } else {
                opened.onConnectionSuspended(cause);
            }
        }
    }

    @Override
    public final void onConnectionResult(ConnectionResult connectionResult) {
        Handler handler = ApiManager.getHandler(apiManager);
        // Posting defers the work to the manager's handler instead of running it inside this
        // callback.
        handler.post(new BrokerConnectTask(this, connectionResult));
    }

    @Override
    public final void onSignInFailed(ConnectionResult error) {
        ClientConnection opened = (ClientConnection) ApiManager.getClients(apiManager).get(clientKey);
        if (opened != null) {
            opened.onConnectionFailed(error);
        }
    }

    @Override
    public final void onSignInSuccess(AccountAccessor iBinder, Set set) {
        // A null accessor or scope set becomes a failure with code 4, leaving the stored state
        // unset so no request is issued.
        if ((iBinder == null) || (set == null)) {
            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
            ConnectionResult error = new ConnectionResult(4);
            onSignInFailed(error);
            return;
        }
        response = iBinder;
        scopes = set;
        resolveIfReady();
    }

    static void resolvePending(SignInConnectionHandler handler) {
        handler.resolveIfReady();
    }

    // The flag argument is ignored; the handler is always marked as connected.
    static void markConnected(SignInConnectionHandler handler, boolean flag) {
        handler.connected = true;
    }

    static ClientKey getClientKey(SignInConnectionHandler handler) {
        return handler.clientKey;
    }

    static ApiSpec.Client getAuthHelper(SignInConnectionHandler handler) {
        return handler.authHelper;
    }

    /**
     * Starts disconnected with no response, so nothing is requested until sign-in succeeds and the
     * handler is marked connected.
     */
    public SignInConnectionHandler(ApiManager manager, ApiSpec.Client authHelper, ClientKey clientKey) {
        apiManager = manager;
        response = null;
        scopes = null;
        connected = false;
        this.authHelper = authHelper;
        this.clientKey = clientKey;
    }

}
