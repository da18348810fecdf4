/*
 * Binder interface that delivers Google sign-in outcomes: a status, an account with its status, or
 * a status update. Each call may throw RemoteException.
 */
package app;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public interface SignInResultCallbacks extends IInterface {
    void onStatus(Status status) throws RemoteException;

    void onSignIn(GoogleSignInAccount googleSignInAccount, Status status) throws RemoteException;

    void onStatusUpdate(Status status) throws RemoteException;
}
