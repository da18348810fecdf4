package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder proxy for ICircleDelegate. Each call writes its arguments in a fixed order under a fixed
 * transaction code, and both must match the remote side. Reply parcels are read, then recycled
 * here.
 */
public final class CircleDelegateProxy
extends BaseBinderProxy
implements CircleDelegate {
    CircleDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.model.internal.ICircleDelegate");
    }

    @Override
    public final boolean isEqualTo(CircleDelegate other) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        // The other delegate is written as an interface, so the remote side compares the two.
        ParcelCodec.writeInterface(parcel, other);
        Parcel reply = this.transactAndRead(17, parcel);
        boolean result = ParcelCodec.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final int remoteHashCode() throws RemoteException {
        Parcel parcel = this.transactAndRead(18, this.obtainParcel());
        int value = parcel.readInt();
        parcel.recycle();
        return value;
    }

    @Override
    public final void setVisible(boolean visible) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        int flags = ParcelCodec.FLAGS;
        // The boolean is sent as an int: 1 for true, 0 for false.
        parcel.writeInt(visible ? 1 : 0);
        this.transactVoid(15, parcel);
    }

    @Override
    public final double getRadius() throws RemoteException {
        Parcel parcel = this.transactAndRead(6, this.obtainParcel());
        double radius = parcel.readDouble();
        parcel.recycle();
        return radius;
    }

    @Override
    public final void setCenter(com.google.android.gms.maps.model.LatLng latLng) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        // The LatLng goes through ParcelCodec rather than direct parcel writes.
        ParcelCodec.writeParcelable(parcel, latLng);
        this.transactVoid(3, parcel);
    }

    @Override
    public final void remove() throws RemoteException {
        this.transactVoid(1, this.obtainParcel());
    }

    @Override
    public final void setRadius(double radius) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        parcel.writeDouble(radius);
        this.transactVoid(5, parcel);
    }
}
