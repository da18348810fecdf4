/*
 * Client side of a Binder interface whose descriptor is passed to the base class. Each method
 * fills a request parcel from obtainRequestParcel and sends it with a fixed transaction code.
 * Getters use transactForResult, decode the reply and recycle it. Setters and remove send with
 * transactOneway and read no reply.
 */
package o;

import app.BinderProxyBase;

import app.ParcelHelper;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CircleDelegateProxy
extends BinderProxyBase
implements CircleDelegate {
    CircleDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.model.internal.ICircleDelegate");
    }

    @Override
    public final boolean isEqualTo(CircleDelegate other) throws RemoteException {
        Parcel parcel = this.obtainRequestParcel();
        ParcelHelper.writeBinder(parcel, other);
        // The other delegate goes as a binder, and the reply is decoded as a boolean.
        Parcel reply = this.transactForResult(17, parcel);
        boolean result = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final int remoteHashCode() throws RemoteException {
        Parcel parcel = this.transactForResult(18, this.obtainRequestParcel());
        int value = parcel.readInt();
        parcel.recycle();
        return value;
    }

    @Override
    public final void setVisible(boolean visible) throws RemoteException {
        Parcel parcel = this.obtainRequestParcel();
        int flags = ParcelHelper.FLAGS;
        // The boolean is encoded as the int 1 or 0.
        parcel.writeInt(visible ? 1 : 0);
        this.transactOneway(15, parcel);
    }

    @Override
    public final double getRadius() throws RemoteException {
        Parcel parcel = this.transactForResult(6, this.obtainRequestParcel());
        double radius = parcel.readDouble();
        parcel.recycle();
        return radius;
    }

    @Override
    public final void setCenter(com.google.android.gms.maps.model.LatLng latLng) throws RemoteException {
        Parcel parcel = this.obtainRequestParcel();
        // The LatLng is written through ParcelHelper.writeParcelable before the oneway call.
        ParcelHelper.writeParcelable(parcel, latLng);
        this.transactOneway(3, parcel);
    }

    @Override
    public final void remove() throws RemoteException {
        this.transactOneway(1, this.obtainRequestParcel());
    }

    @Override
    public final void setRadius(double radius) throws RemoteException {
        Parcel parcel = this.obtainRequestParcel();
        parcel.writeDouble(radius);
        this.transactOneway(5, parcel);
    }
}
