package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.StreetViewPanoramaOptions;

/**
 * Each method sends a fixed transaction code; codes must match the remote delegate's numbering,
 * not lifecycle order.
 */
public final class StreetViewPanoramaFragmentProxy extends BinderProxyBase implements RemoteDelegate {
    StreetViewPanoramaFragmentProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IStreetViewPanoramaFragmentDelegate");
    }

    @Override
    public final void onStop() throws RemoteException {
        // Stop is 14 while start is 13; the codes are wire ids and cannot be renumbered.
        transact(14, obtainData());
    }

    @Override
    public final void onCreate(Bundle bundle) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, bundle);
        transact(3, data);
    }

    @Override
    public final IObjectWrapper onCreateView(IObjectWrapper inflater, IObjectWrapper container, Bundle bundle) throws RemoteException {
        Parcel data = obtainData();
        // Arguments are written in the order the remote side reads them: inflater, container,
        // bundle.
        ParcelHelper.writeInterface(data, inflater);
        ParcelHelper.writeInterface(data, container);
        ParcelHelper.writeParcelable(data, bundle);
        // The reply is recycled only after the view binder has been read from it.
        Parcel reply = transactForReply(4, data);
        IObjectWrapper view = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return view;
    }

    @Override
    public final void initialize(IObjectWrapper iObjectWrapper, StreetViewPanoramaOptions streetViewPanoramaOptions, Bundle bundle) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, iObjectWrapper);
        ParcelHelper.writeParcelable(data, streetViewPanoramaOptions);
        ParcelHelper.writeParcelable(data, bundle);
        // Write order wrapper, options, bundle must match the remote side's read order.
        transact(2, data);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, bundle);
        Parcel reply = transactForReply(10, data);
        // A leading nonzero int means saved state follows and is read into the caller's bundle;
        // zero leaves it unchanged.
        if (reply.readInt() != 0) {
            bundle.readFromParcel(reply);
        }
        reply.recycle();
    }

    @Override
    public final void onPause() throws RemoteException {
        transact(6, obtainData());
    }

    @Override
    public final void onStart() throws RemoteException {
        transact(13, obtainData());
    }

    @Override
    public final void onDestroyView() throws RemoteException {
        transact(7, obtainData());
    }

    @Override
    public final void onLowMemory() throws RemoteException {
        transact(9, obtainData());
    }

    @Override
    public final void getStreetViewPanoramaAsync(OnStreetViewPanoramaReadyCallback onStreetViewPanoramaReadyCallback) throws RemoteException {
        Parcel data = obtainData();
        // Sent as a binder so the remote side can call back once the panorama is ready.
        ParcelHelper.writeInterface(data, onStreetViewPanoramaReadyCallback);
        transact(12, data);
    }

    @Override
    public final void onDestroy() throws RemoteException {
        transact(8, obtainData());
    }

    @Override
    public final void onResume() throws RemoteException {
        transact(5, obtainData());
    }
}
