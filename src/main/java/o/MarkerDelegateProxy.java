/*
 * Client-side binder proxy for a remote marker delegate, named by the IMarkerDelegate descriptor
 * passed to the base class. Each method builds a request parcel with obtainRequestParcel and adds
 * any arguments. Calls that return a value use transactForResult, read the reply and recycle it.
 * Calls with no result go through transactOneway. Each remote method is chosen by a fixed
 * transaction code, such as 4 for the position or 29 and 30 for setting and getting the tag.
 */
package o;

import app.BinderProxyBase;

import app.ParcelHelper;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;

public final class MarkerDelegateProxy extends BinderProxyBase implements MarkerDelegate {
    MarkerDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.model.internal.IMarkerDelegate");
    }

    @Override // o.MarkerDelegate
    public final int hashCodeRemote() throws RemoteException {
        // The reply parcel is read before it is recycled, because recycling returns it to the pool
        // and its contents can no longer be read.
        Parcel transact = transactForResult(17, obtainRequestParcel());
        int readInt = transact.readInt();
        transact.recycle();
        return readInt;
    }

    @Override // o.MarkerDelegate
    public final boolean equalsRemote(MarkerDelegate markerDelegate) throws RemoteException {
        Parcel obtainParcel = obtainRequestParcel();
        // The other delegate is sent as a binder, so the remote side compares the two by identity
        // rather than by any local state.
        ParcelHelper.writeBinder(obtainParcel, markerDelegate);
        Parcel transact = transactForResult(16, obtainParcel);
        boolean readBoolean = ParcelHelper.readBoolean(transact);
        transact.recycle();
        return readBoolean;
    }

    @Override // o.MarkerDelegate
    public final void remove() throws RemoteException {
        transactOneway(1, obtainRequestParcel());
    }

    @Override // o.MarkerDelegate
    public final void setVisible(boolean z) throws RemoteException {
        Parcel obtainParcel = obtainRequestParcel();
        // reads ParcelUtil's static field; the value is not used
        int initFlag = ParcelHelper.FLAGS;
        // The boolean is written as an int, 1 for visible and 0 for hidden, because it is sent
        // with Parcel.writeInt.
        obtainParcel.writeInt(z ? 1 : 0);
        transactOneway(14, obtainParcel);
    }

    @Override // o.MarkerDelegate
    public final LatLng getPosition() throws RemoteException {
        Parcel transact = transactForResult(4, obtainRequestParcel());
        // The LatLng is rebuilt from the reply through its CREATOR, using
        // ParcelHelper.createParcelable.
        LatLng readParcelable = (LatLng) ParcelHelper.createParcelable(transact, LatLng.CREATOR);
        transact.recycle();
        return readParcelable;
    }

    @Override // o.MarkerDelegate
    public final IObjectWrapper getTag() throws RemoteException {
        Parcel transact = transactForResult(30, obtainRequestParcel());
        // The tag is returned as a strong binder and wrapped again with
        // IObjectWrapper.Stub.asInterface.
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(transact.readStrongBinder());
        transact.recycle();
        return asInterface;
    }

    @Override // o.MarkerDelegate
    public final void setTag(IObjectWrapper iObjectWrapper) throws RemoteException {
        Parcel obtainParcel = obtainRequestParcel();
        ParcelHelper.writeBinder(obtainParcel, iObjectWrapper);
        transactOneway(29, obtainParcel);
    }
}
