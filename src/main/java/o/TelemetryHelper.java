package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class TelemetryHelper extends getDrawingCacheQuality implements readHeader {
    TelemetryHelper(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
    }

    @Override
    public final IObjectWrapper getDrawableState(int i) throws RemoteException {
        Parcel parcel = newRequestParcel();
        parcel.writeInt(i);
        parcel = sendTransaction(1, parcel);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        // The reply is recycled once the binder has been read from it.
        parcel.recycle();
        return asInterface;
    }
}
