package o;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;

/**
 * Stand-in for the Cast multizone client, which controls the devices of a Cast speaker group
 * through the Play services Cast service. No Cast device or Cast service can be had on this
 * machine, so this client is never connected and holds nothing to disconnect.
 */
final class MultizoneClient implements ApiSpec.ClientInstance {
    @Override
    public void disconnect() {
    }

    /** The service cannot be bound on this machine, so binding always reports it missing. */
    @Override
    public void connect(ServiceBinding.Callback callbacks) {
        callbacks.onReportServiceBinding(new ConnectionResult(ConnectionResult.SERVICE_MISSING));
    }

    @Override
    public void getRemoteService(AccountAccessor account, Set scopes) {
        throw new IllegalStateException("Not connected to the service");
    }
}
