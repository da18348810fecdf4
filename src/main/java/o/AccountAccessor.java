/*
 * Declares a Binder interface that hands an Android Account across process boundaries, with a Stub
 * that both answers incoming calls and turns an IBinder into a usable accessor. asInterface
 * returns the same-process object when the binder has one, otherwise wraps the binder in a proxy.
 */
package o;

import app.ParcelHelper;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AccountAccessor extends IInterface {
    Account getAccount() throws RemoteException;

    public static abstract class Stub extends BinderStub implements AccountAccessor {
        public Stub() {
            super("com.google.android.gms.common.internal.IAccountAccessor");
        }

        public static AccountAccessor asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            if (queryLocalInterface instanceof AccountAccessor) {
                return (AccountAccessor) queryLocalInterface;
            }
            return new AccountAccessorProxy(iBinder);
        }

        @Override // o.BinderStub
        public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // Only transaction code 2 is served; any other code returns false so the caller treats
            // it as unhandled.
            if (i != 2) {
                return false;
            }
            Account account = getAccount();
            // The no-exception marker must precede the account so the reading side parses the
            // reply in order.
            parcel2.writeNoException();
            ParcelHelper.writeParcelable(parcel2, account);
            return true;
        }
    }
}
