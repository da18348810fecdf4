/*
 * Base for sign-in service callbacks in which each of the three callbacks throws
 * UnsupportedOperationException. Subclasses override only the one they expect, so an unexpected
 * callback fails loudly instead of being silently ignored.
 */
package o;

import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class StubCallbacks extends SignInCallbacksBase {
    @Override
    public void onSignInAccount(GoogleSignInAccount googleSignInAccount, com.google.android.gms.common.api.Status status) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onDisplayHint(com.google.android.gms.common.api.Status status) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onStatus(com.google.android.gms.common.api.Status status) throws RemoteException {
        throw new UnsupportedOperationException();
    }
}
