/*
 * Binder proxy for the remote discovery-manager interface. Its one call fetches an object wrapper
 * from the remote side.
 */
package o;

import app.BinderProxyBase;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class AnalyticsLabel extends BinderProxyBase implements WrappedThisProvider {
    AnalyticsLabel(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.framework.IDiscoveryManager");
    }

    @Override
    public final IObjectWrapper getWrappedThis() throws RemoteException {
        Parcel transactForResult = transactForResult(5, obtainRequestParcel());
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(transactForResult.readStrongBinder());
        // The binder is read before recycling, because a recycled reply parcel must not be read
        // again.
        transactForResult.recycle();
        return wrapper;
    }
}
