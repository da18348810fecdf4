/*
 * Binder client proxy for the external install-referrer service: writes a request Bundle, sends
 * transaction 1, and reads a Bundle back from the reply.
 */
package o;

import app.BinderProxyBase;

import app.ParcelHelper;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class InstallReferrerProxy extends BinderProxyBase implements ReferrerService {
    InstallReferrerProxy(IBinder iBinder) {
        // This descriptor names the remote interface and has to match what the service expects.
        super(iBinder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }

    @Override // o.InstallReferrerService
    public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelHelper.writeParcelable(data, bundle);
        Parcel reply = transactForResult(1, data);
        Bundle bundle2 = (Bundle) ParcelHelper.createParcelable(reply, Bundle.CREATOR);
        // The reply parcel is recycled only after the Bundle has been read out of it.
        reply.recycle();
        return bundle2;
    }
}
