/*
 * Client-side binder proxy for a remote street-view panorama fragment delegate. Each call writes
 * its arguments into a request parcel from obtainRequestParcel and sends a transaction whose code
 * chooses the remote method. Most calls go through transactOneway and return nothing. onCreateView
 * and onSaveInstanceState use transactForResult, read the reply parcel, then recycle it.
 */
package o;

import app.BinderProxyBase;

import app.ParcelHelper;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.StreetViewPanoramaOptions;

public final class StreetViewPanoramaFragmentProxy extends BinderProxyBase implements RemoteDelegate {
    StreetViewPanoramaFragmentProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IStreetViewPanoramaFragmentDelegate");
    }

    @Override
    public final void onStop() throws RemoteException {
        // Lifecycle calls without arguments send only the request header, under their own code;
        // here code 14 stands for onStop.
        transactOneway(14, obtainRequestParcel());
    }

    @Override
    public final void onCreate(Bundle bundle) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelHelper.writeParcelable(data, bundle);
        // The Bundle is written through ParcelHelper, and the remote side reads it under code 3 as
        // onCreate.
        transactOneway(3, data);
    }

    @Override
    public final IObjectWrapper onCreateView(IObjectWrapper inflater, IObjectWrapper container, Bundle bundle) throws RemoteException {
        Parcel data = obtainRequestParcel();
        // Arguments go in the order inflater, container, bundle; the remote side reads code 4 in
        // this same order.
        ParcelHelper.writeBinder(data, inflater);
        ParcelHelper.writeBinder(data, container);
        ParcelHelper.writeParcelable(data, bundle);
        Parcel reply = transactForResult(4, data);
        // The reply carries a strong binder that IObjectWrapper.Stub.asInterface turns into the
        // view wrapper.
        IObjectWrapper view = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        // The reply is recycled only after the binder has been read out of it.
        reply.recycle();
        return view;
    }

    @Override
    public final void initialize(IObjectWrapper iObjectWrapper, StreetViewPanoramaOptions streetViewPanoramaOptions, Bundle bundle) throws RemoteException {
        Parcel data = obtainRequestParcel();
        // Code 2 carries the wrapper binder, the panorama options and the saved state, in that
        // order.
        ParcelHelper.writeBinder(data, iObjectWrapper);
        ParcelHelper.writeParcelable(data, streetViewPanoramaOptions);
        ParcelHelper.writeParcelable(data, bundle);
        transactOneway(2, data);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelHelper.writeParcelable(data, bundle);
        // The Bundle is sent out, and the remote side's saved state may come back in the reply.
        Parcel reply = transactForResult(10, data);
        // A leading nonzero int means a bundle follows; it is read into the caller's Bundle, so
        // that same object carries the saved state back.
        if (reply.readInt() != 0) {
            bundle.readFromParcel(reply);
        }
        reply.recycle();
    }

    @Override
    public final void onPause() throws RemoteException {
        transactOneway(6, obtainRequestParcel());
    }

    @Override
    public final void onStart() throws RemoteException {
        transactOneway(13, obtainRequestParcel());
    }

    @Override
    public final void onDestroyView() throws RemoteException {
        transactOneway(7, obtainRequestParcel());
    }

    @Override
    public final void onLowMemory() throws RemoteException {
        transactOneway(9, obtainRequestParcel());
    }

    @Override
    public final void getStreetViewPanoramaAsync(OnStreetViewPanoramaReadyCallback onStreetViewPanoramaReadyCallback) throws RemoteException {
        Parcel data = obtainRequestParcel();
        // The callback goes as a binder; the remote side later delivers the panorama delegate
        // through it.
        ParcelHelper.writeBinder(data, onStreetViewPanoramaReadyCallback);
        transactOneway(12, data);
    }

    @Override
    public final void onDestroy() throws RemoteException {
        transactOneway(8, obtainRequestParcel());
    }

    @Override
    public final void onResume() throws RemoteException {
        transactOneway(5, obtainRequestParcel());
    }
}
