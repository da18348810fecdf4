/*
 * Sign-in callback whose response handler ignores every SignInResponse it is given.
 */
package o;

import android.os.RemoteException;

public class NoOpSignInCallbacks extends SignInCallbacksStub {
    @Override
    public void onSignInResponse(SignInResponse signInResponse) throws RemoteException {
    }
}
