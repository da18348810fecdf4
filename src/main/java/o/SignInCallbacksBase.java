package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

/**
 * The callbacks that the Google sign-in service answers on: the signed-in account, the display
 * hint status and a plain status. Subclasses handle the ones their call expects.
 */
public abstract class SignInCallbacksBase extends Binder implements IInterface {
    public SignInCallbacksBase() {
        attachInterface(this, "com.google.android.gms.auth.api.signin.internal.ISignInCallbacks");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public abstract void onSignInAccount(GoogleSignInAccount account, Status status) throws RemoteException;

    public abstract void onDisplayHint(Status status) throws RemoteException;

    public abstract void onStatus(Status status) throws RemoteException;
}
