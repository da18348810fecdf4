/*
 * Receiving side of the location-callback binder interface: each incoming transaction is decoded
 * by its code and passed to the matching callback, which subclasses implement. asInterface hands
 * back an implementation that lives in this process when there is one, and otherwise wraps the
 * binder in a proxy.
 */
package app;

import o.BinderStub;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public abstract class LocationCallbackStub extends BinderStub implements LocationListenerBinder {
    public LocationCallbackStub() {
        // The descriptor given here must match the one asInterface looks up, or local lookups will
        // never find this stub.
        super("com.google.android.gms.location.ILocationCallback");
    }

    public static LocationListenerBinder asInterface(IBinder iBinder) {
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.location.ILocationCallback");
        if (queryLocalInterface instanceof LocationListenerBinder) {
            return (LocationListenerBinder) queryLocalInterface;
        }
        // No local object is registered under the descriptor, as for a binder from another
        // process, so calls go through the proxy instead.
        return new LocationListenerProxy(iBinder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // Code 1 carries a LocationResult, code 2 a LocationAvailability, and code 3 signals
        // removal with no payload; any other code returns false to mark the transaction as
        // unhandled.
        if (code != 1) {
            if (code == 2) {
                LocationAvailability locationAvailability = (LocationAvailability) ParcelHelper.createParcelable(parcel, LocationAvailability.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                onLocationAvailability(locationAvailability);
            } else if (code != 3) {
                return false;
            } else {
                onRemoved();
            }
            return true;
        }
        LocationResult locationResult = (LocationResult) ParcelHelper.createParcelable(parcel, LocationResult.CREATOR);
        ParcelHelper.enforceNoDataAvail(parcel);
        onLocationResult(locationResult);
        return true;
    }
}
