package o;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/**
 * Stand-in for the Google sign-in client, which signs a user in through the Play services sign-in
 * service. That service cannot be had on this machine, so this client is never connected and holds
 * nothing to disconnect.
 */
final class SignInApiClient implements ApiSpec.Client {
    SignInApiClient(Context context, Looper looper, ClientSettings settings, GoogleSignInOptions options, BaseConnectionListener connectionListener, ConnectionParams failureListener) {
    }

    @Override
    public void disconnect() {
    }
}
