/*
 * Binder stub that decodes incoming sign-in transactions by code. It reads the parcelables each
 * known code carries and passes only the SignInResponse on to onSignInResponse, which subclasses
 * such as NoOpSignInCallbacks supply. Every handled code then writes a no-exception reply and
 * reports the transaction as handled.
 */
package o;

import com.google.android.gms.common.ConnectionResult;

import app.ParcelHelper;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public abstract class SignInCallbacksStub extends BinderStub implements SignInCallbacks {
    /**
     * BinderStub receives this interface descriptor string.
     */
    public SignInCallbacksStub() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    // Only code 8 reaches a callback; the other known codes are read and dropped.
    @Override
    public final boolean dispatchTransaction(int n, Parcel data, Parcel reply, int n2) throws RemoteException {
        switch (n) {
            default: {
                // For codes 1, 2, 5 and any other unlisted code, the reply is not touched and
                // false reports the code as unhandled.
                return false;
            }
            case 9: {
                // In each case the values are read in a fixed order before enforceNoDataAvail, so
                // that order must match how the sender wrote them.
                SignInScopesResult scopesResult = (SignInScopesResult) ParcelHelper.createParcelable(data, SignInScopesResult.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                break;
            }
            case 8: {
                SignInResponse response = (SignInResponse) ParcelHelper.createParcelable(data, SignInResponse.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                // The callback runs before writeNoException. A RemoteException thrown here
                // therefore leaves the method before any reply is written.
                this.onSignInResponse(response);
                break;
            }
            case 7: {
                Status status = (Status) ParcelHelper.createParcelable(data, Status.CREATOR);
                GoogleSignInAccount account = (GoogleSignInAccount) ParcelHelper.createParcelable(data, GoogleSignInAccount.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                break;
            }
            case 6: {
                Status status = (Status) ParcelHelper.createParcelable(data, Status.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                break;
            }
            case 4: {
                Status status = (Status) ParcelHelper.createParcelable(data, Status.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                break;
            }
            case 3: {
                ConnectionResult connectionResult = (ConnectionResult) ParcelHelper.createParcelable(data, ConnectionResult.CREATOR);
                // Code 3 carries two values in sequence: a ConnectionResult, then an
                // EventGDTLogger.
                EventGDTLogger accountResult = (EventGDTLogger) ParcelHelper.createParcelable(data, EventGDTLogger.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                break;
            }
        }
        // Codes 3, 4, 6, 7, 8 and 9 all reach this point.
        reply.writeNoException();
        return true;
    }
}
