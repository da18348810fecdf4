/*
 * Binder proxy that makes calls through the wrapped IBinder under the
 * IBitmapDescriptorFactoryDelegate interface name.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import app.BinderProxyBase;

public final class TelemetryHelper extends BinderProxyBase implements BitmapDescriptorFactoryBinder {
    TelemetryHelper(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
    }

    @Override
    public final IObjectWrapper fromResource(int i) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        parcel.writeInt(i);
        // Sends transaction code 1 with the int as its only argument. The reply's strong binder is
        // read and wrapped as an IObjectWrapper before the parcel is recycled.
        parcel = transactForResult(1, parcel);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return asInterface;
    }
}
