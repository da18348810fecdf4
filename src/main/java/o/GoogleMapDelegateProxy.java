package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Client-side binder proxy. Each transaction code must match its method in the remote interface,
 * so changing a number calls a different remote method.
 */
public final class GoogleMapDelegateProxy extends BaseBinderProxy implements MapDelegate {
    GoogleMapDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
    }

    @Override // o.MapDelegate
    public final OverlayHandle addOverlay(OverlayOptions iStreetViewPanoramaOptions) throws RemoteException {
        Parcel data = obtainData();
        // Options are parcelled by value, while listeners and wrappers are written as binder
        // interfaces.
        ParcelHelper.writeParcelable(data, iStreetViewPanoramaOptions);
        Parcel reply = transact(35, data);
        OverlayHandle asInterface = OverlayHandleStub.asInterface(reply.readStrongBinder());
        // The reply is recycled only after its binder has been read out.
        reply.recycle();
        return asInterface;
    }

    @Override // o.MapDelegate
    public final void setListener(MapListener cameraUpdate) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, cameraUpdate);
        transactVoid(30, data);
    }

    @Override // o.MapDelegate
    public final void setCallback(MapCallback iActivityPreStoppedCallback) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, iActivityPreStoppedCallback);
        transactVoid(28, data);
    }

    @Override // o.MapDelegate
    public final void applyUpdate(IObjectWrapper iObjectWrapper) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, iObjectWrapper);
        transactVoid(5, data);
    }

    @Override // o.MapDelegate
    public final ElementHandle addElement(ElementOptions onActivityPreStoppedCallback) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, onActivityPreStoppedCallback);
        Parcel reply = transact(11, data);
        ElementHandle asInterface = ElementHandleStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }
}
