/*
 * Client-side binder proxy for the IMapFragmentDelegate interface. Each method packs its arguments
 * into a request parcel and sends a transaction under a fixed code. Methods that return nothing go
 * through transactOneway, while onCreateView and restoreState use transactForResult, read the
 * reply parcel and then recycle it. The transaction codes and the argument order must match what
 * the remote implementation reads, or the remote side will misparse the parcel.
 */
package o;

import app.BinderProxyBase;

import app.ParcelHelper;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;

public final class MapFragmentDelegateProxy extends BinderProxyBase implements MapFragmentDelegate {
    MapFragmentDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.IMapFragmentDelegate");
    }

    @Override
    public final void onCreate(Bundle bundle)
            throws RemoteException {
        // Each request starts from obtainRequestParcel, which is inherited from BinderProxyBase,
        // and the arguments are then written in the order the remote side reads them.
        Parcel data = obtainRequestParcel();
        ParcelHelper.writeParcelable(data, bundle);
        transactOneway(3, data);
    }

    @Override
    public final IObjectWrapper onCreateView(IObjectWrapper inflaterWrapper, IObjectWrapper containerWrapper, Bundle bundle)
            throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelHelper.writeBinder(data, inflaterWrapper);
        ParcelHelper.writeBinder(data, containerWrapper);
        ParcelHelper.writeParcelable(data, bundle);
        // The reply carries the created view as a strong binder, which is wrapped back into an
        // IObjectWrapper. The reply is recycled only after it has been read.
        Parcel reply = transactForResult(4, data);
        IObjectWrapper viewWrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return viewWrapper;
    }

    @Override
    public final void onInflate(IObjectWrapper activityWrapper, GoogleMapOptions options, Bundle bundle)
            throws RemoteException {
        // The arguments are written as activity, then options, then saved state; reordering them
        // would break the remote decode.
        Parcel data = obtainRequestParcel();
        ParcelHelper.writeBinder(data, activityWrapper);
        ParcelHelper.writeParcelable(data, options);
        ParcelHelper.writeParcelable(data, bundle);
        transactOneway(2, data);
    }

    // The remote side writes its state back into the given bundle.
    @Override
    public final void restoreState(Bundle bundle)
            throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelHelper.writeParcelable(data, bundle);
        Parcel reply = transactForResult(10, data);
        // A nonzero int marks that a bundle follows, and only then is the caller's bundle refilled
        // from the reply. On zero the bundle keeps its contents.
        if (reply.readInt() != 0) {
            bundle.readFromParcel(reply);
        }
        reply.recycle();
    }

    @Override
    public final void cancel() throws RemoteException {
        // Calls with no arguments still send a request parcel, which holds only what
        // obtainRequestParcel writes.
        transactOneway(9, obtainRequestParcel());
    }

    @Override
    public final void checkTaskCompleted()
            throws RemoteException {
        transactOneway(16, obtainRequestParcel());
    }

    @Override
    public final void dispatchDisplayHint()
            throws RemoteException {
        transactOneway(8, obtainRequestParcel());
    }

    @Override
    public final void getDrawableState()
            throws RemoteException {
        transactOneway(6, obtainRequestParcel());
    }

    @Override
    public final void getDrawableState(OnMapReadyCallback callback)
            throws RemoteException {
        Parcel data = obtainRequestParcel();
        // The callback is sent as a binder so that the remote side can call back into this
        // process.
        ParcelHelper.writeBinder(data, callback);
        transactOneway(12, data);
    }

    @Override
    public final void getObbDir()
            throws RemoteException {
        transactOneway(7, obtainRequestParcel());
    }

    @Override
    public final void setIpadBundleId()
            throws RemoteException {
        transactOneway(15, obtainRequestParcel());
    }

    @Override
    public final void setSplashScreenMessageColor()
            throws RemoteException {
        transactOneway(5, obtainRequestParcel());
    }
}
