package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;

/**
 * Binder proxy for the remote map fragment delegate. Each method writes its arguments in a fixed
 * order and sends a transaction code. The remote side reads the arguments back in that same order,
 * so neither the codes nor the argument order may change.
 */
public final class MapFragmentDelegateProxy extends BaseBinderProxy implements MapFragmentDelegate {
    MapFragmentDelegateProxy(IBinder binder) {
        // This descriptor must match the remote stub's interface descriptor exactly, or the remote
        // side will not accept the transactions.
        super(binder, "com.google.android.gms.maps.internal.IMapFragmentDelegate");
    }

    @Override
    public final void onCreate(Bundle bundle)
            throws RemoteException {
        Parcel data = obtainRequest();
        ParcelWriter.writeParcelable(data, bundle);
        transactNoResult(3, data);
    }

    @Override
    public final IObjectWrapper onCreateView(IObjectWrapper inflaterWrapper, IObjectWrapper containerWrapper, Bundle bundle)
            throws RemoteException {
        Parcel data = obtainRequest();
        // The order here must stay inflater, then container, then bundle, matching how the remote
        // side reads them.
        ParcelWriter.writeStrongInterface(data, inflaterWrapper);
        ParcelWriter.writeStrongInterface(data, containerWrapper);
        ParcelWriter.writeParcelable(data, bundle);
        Parcel reply = transactForReply(4, data);
        // The binder is read before the reply is recycled. A null binder from the remote side
        // gives a null wrapper.
        IObjectWrapper viewWrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return viewWrapper;
    }

    @Override
    public final void onInflate(IObjectWrapper activityWrapper, GoogleMapOptions options, Bundle bundle)
            throws RemoteException {
        Parcel data = obtainRequest();
        ParcelWriter.writeStrongInterface(data, activityWrapper);
        ParcelWriter.writeParcelable(data, options);
        ParcelWriter.writeParcelable(data, bundle);
        transactNoResult(2, data);
    }

    // The remote side writes its state back into the given bundle.
    @Override
    public final void restoreState(Bundle bundle)
            throws RemoteException {
        Parcel data = obtainRequest();
        ParcelWriter.writeParcelable(data, bundle);
        Parcel reply = transactForReply(10, data);
        // A leading 0 means the remote side wrote no bundle back, and the passed bundle is left as
        // it was.
        if (reply.readInt() != 0) {
            bundle.readFromParcel(reply);
        }
        reply.recycle();
    }

    @Override
    public final void cancel() throws RemoteException {
        transactNoResult(9, obtainRequest());
    }

    @Override
    public final void checkTaskCompleted()
            throws RemoteException {
        transactNoResult(16, obtainRequest());
    }

    @Override
    public final void dispatchDisplayHint()
            throws RemoteException {
        transactNoResult(8, obtainRequest());
    }

    @Override
    public final void getDrawableState()
            throws RemoteException {
        transactNoResult(6, obtainRequest());
    }

    @Override
    public final void getDrawableState(MapReadyCallbackBinder callback)
            throws RemoteException {
        Parcel data = obtainRequest();
        // The callback goes over as a binder, so the remote side can call back into this process.
        ParcelWriter.writeStrongInterface(data, callback);
        transactNoResult(12, data);
    }

    @Override
    public final void getObbDir()
            throws RemoteException {
        transactNoResult(7, obtainRequest());
    }

    @Override
    public final void setIpadBundleId()
            throws RemoteException {
        transactNoResult(15, obtainRequest());
    }

    @Override
    public final void setSplashScreenMessageColor()
            throws RemoteException {
        transactNoResult(5, obtainRequest());
    }
}
