/*
 * Client-side Binder proxy for a remote map delegate. Each method writes its single argument into
 * a request parcel obtained from the base class and sends it under a fixed transaction code. The
 * two add methods wait for a reply and turn the returned strong binder into a delegate through the
 * matching stub's asInterface. The listener, callback and update methods go through transactOneway
 * and read nothing back.
 */
package o;

import app.BinderProxyBase;

import app.ParcelHelper;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.MarkerOptions;

public final class GoogleMapDelegateProxy extends BinderProxyBase implements MapDelegate {
    GoogleMapDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
    }

    @Override // o.MapDelegate
    public final CircleDelegate addOverlay(CircleOptions iStreetViewPanoramaOptions) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelHelper.writeParcelable(data, iStreetViewPanoramaOptions);
        // Each transaction code must match the remote side's method numbering for the descriptor
        // given to the base; a wrong code invokes a different remote method.
        Parcel reply = transactForResult(35, data);
        CircleDelegate asInterface = CircleDelegateStub.asInterface(reply.readStrongBinder());
        // The reply is recycled only after the binder has been read from it, and nothing may read
        // the reply afterwards.
        reply.recycle();
        return asInterface;
    }

    @Override // o.MapDelegate
    public final void setListener(MapListener cameraUpdate) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelHelper.writeBinder(data, cameraUpdate);
        transactOneway(30, data);
    }

    @Override // o.MapDelegate
    public final void setCallback(MapClickListener iActivityPreStoppedCallback) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelHelper.writeBinder(data, iActivityPreStoppedCallback);
        transactOneway(28, data);
    }

    @Override // o.MapDelegate
    public final void applyUpdate(IObjectWrapper iObjectWrapper) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelHelper.writeBinder(data, iObjectWrapper);
        transactOneway(5, data);
    }

    @Override // o.MapDelegate
    public final MarkerDelegate addElement(MarkerOptions onActivityPreStoppedCallback) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelHelper.writeParcelable(data, onActivityPreStoppedCallback);
        Parcel reply = transactForResult(11, data);
        MarkerDelegate asInterface = MarkerDelegateStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }
}
