package o;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/**
 * Stand-in for the Google sign-in client, which signs a user in through the Play services sign-in
 * service. That service cannot be had on this machine, so this client is never connected and holds
 * nothing to disconnect.
 */
final class SignInApiClient implements ApiSpec.ClientInstance {
    SignInApiClient(Context context, Looper looper, ClientSettings settings, GoogleSignInOptions options, BaseConnectionListener connectionListener, ConnectionParams failureListener) {
    }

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
