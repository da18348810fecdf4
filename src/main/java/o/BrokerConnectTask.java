/*
 * Runnable that finishes a connection step for an ApiManager using a ConnectionResult given at
 * construction. It looks up the listener stored in the manager's client map under the manager's
 * key. A failed result goes straight to that listener. On success it marks the manager in
 * progress, then either cancels when the client requires sign-in or asks the client for its remote
 * service.
 */
package o;

import com.google.android.gms.common.ConnectionResult;

import android.util.Log;

final class BrokerConnectTask
implements Runnable {
    final ApiManager manager;
    final ConnectionResult connectionResult;

    @Override
    public final void run() {
        Object object = this.manager;
        object = (Listener)ListenerRegistry.getMap(((ApiManager)object).clientMap).get(ApiManager.getKey((ApiManager)object));
        // With no listener registered under this key, nothing is reported and the manager is left
        // untouched.
        if (object == null) {
            return;
        }
        if (!this.connectionResult.isSuccess()) {
            ((Listener)object).onResult(this.connectionResult, null);
            return;
        }
        // This is set before both branches, so it stays set even when the next steps cancel or
        // throw.
        ApiManager.setInProgress(this.manager, true);
        // A client that needs sign-in stops here through cancelConnection instead of fetching the
        // service.
        if (ApiManager.getClient(this.manager).requiresSignIn()) {
            ApiManager.cancelConnection(this.manager);
            return;
        }
        try {
            ApiManager apiManager = this.manager;
            // The first argument is null, and the scopes come from the client's connectionless,
            // non-sign-in list.
            ApiManager.getClient(apiManager).getRemoteService(null, ApiManager.getClient(apiManager).getScopesForConnectionlessNonSignIn());
            return;
        }
        catch (SecurityException securityException) {
            // On SecurityException the client is disconnected first, then the listener gets
            // ConnectionResult(10).
            Log.e("GoogleApiManager", "Failed to get service from broker. ", securityException);
            ApiManager.getClient(this.manager).disconnect("Failed to get service from broker.");
            ((Listener)object).onResult(new ConnectionResult(10), null);
            return;
        }
    }

    BrokerConnectTask(ApiManager apiManager, ConnectionResult connectionResult) {
        this.manager = apiManager;
        this.connectionResult = connectionResult;
    }
}
