package o;

import app.BinderProxyBase;

import app.ParcelHelper;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client-side proxy of the IAccountAccessor binder: code 2 replies with the account, the one call
 * that AccountAccessor.Stub answers.
 */
final class AccountAccessorProxy extends BinderProxyBase implements AccountAccessor {
    AccountAccessorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.IAccountAccessor");
    }

    @Override
    public final Account getAccount() throws RemoteException {
        Parcel reply = transactForResult(2, obtainRequestParcel());
        Account account = (Account) ParcelHelper.createParcelable(reply, Account.CREATOR);
        reply.recycle();
        return account;
    }
}
