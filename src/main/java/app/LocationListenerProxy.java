/*
 * Each call obtains a request parcel, writes its one argument if it has one, and sends it under
 * the matching code without waiting for a reply. The receiving side maps these codes back to the
 * three methods.
 */
package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

/**
 * Calls a LocationListenerBinder in another process, with the codes LocationCallbackStub reads:
 * 1 a location result, 2 an availability, 3 removal. The calls are one-way.
 */
final class LocationListenerProxy extends BinderProxyBase implements LocationListenerBinder {
    LocationListenerProxy(IBinder remote) {
        // The descriptor names the remote interface and has to match the one the receiving side
        // checks.
        super(remote, "com.google.android.gms.location.ILocationCallback");
    }

    @Override
    public final void onLocationResult(LocationResult result) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelHelper.writeParcelable(data, result);
        transactNoReply(1, data);
    }

    @Override
    public final void onLocationAvailability(LocationAvailability availability) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelHelper.writeParcelable(data, availability);
        transactNoReply(2, data);
    }

    @Override
    public final void onRemoved() throws RemoteException {
        // Code 3 carries no argument, so the empty request parcel is sent as it is.
        transactNoReply(3, obtainRequestParcel());
    }
}
