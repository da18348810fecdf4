/*
 * Binder interface for receiving a SignInResponse, implemented by SignInCallbacksStub.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

public interface SignInCallbacks
extends IInterface {
    public void onSignInResponse(SignInResponse response) throws RemoteException;
}
