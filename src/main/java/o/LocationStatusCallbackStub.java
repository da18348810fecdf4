/*
 * Receives binder calls for a location status callback and turns each one into an onLocationResult
 * call that subclasses implement.
 */
package o;

import app.ParcelHelper;

import android.location.Location;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class LocationStatusCallbackStub extends BinderStub implements LocationStatusCallback {
    public LocationStatusCallbackStub() {
        super("com.google.android.gms.location.internal.ILocationStatusCallback");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only transaction code 1 is handled; any other code returns false without reading the
        // parcel.
        if (code != 1) {
            return false;
        }
        // Status is read before Location, and this order must match the order in which the caller
        // wrote them.
        Status status = (Status) ParcelHelper.createParcelable(data, Status.CREATOR);
        Location location = (Location) ParcelHelper.createParcelable(data, Location.CREATOR);
        ParcelHelper.enforceNoDataAvail(data);
        onLocationResult(status, location);
        return true;
    }
}
