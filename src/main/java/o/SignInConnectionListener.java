package o;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.util.concurrent.locks.Lock;

/**
 * Hears the sign-in client of a connecting API client. Once it is connected the user is signed
 * in; a failure that may be ignored skips sign-in, any other failure fails the connection.
 */
final class SignInConnectionListener implements BaseConnectionListener, ConnectionParams {
    private final ConnectingController controller;

    SignInConnectionListener(ConnectingController controller, Object unused) {
        this.controller = controller;
    }

    @Override
    public final void onBundle(Bundle bundle) {
        ConnectingController.getSignInClient(this.controller).signIn(new SignInResponseHandler(this.controller));
    }

    @Override
    public final void onConnectionSuspended(int cause) {
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        Lock lock = ConnectingController.getLock(this.controller);
        lock.lock();
        try {
            if (ConnectingController.isIgnorableFailure(this.controller, result)) {
                this.controller.skipSignIn();
                this.controller.getRemoteServices();
            } else {
                ConnectingController.failConnecting(this.controller, result);
            }
        } finally {
            lock.unlock();
        }
    }
}
