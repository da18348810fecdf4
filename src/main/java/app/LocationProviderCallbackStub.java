/*
 * Dispatches incoming binder calls of the fused location provider callback by transaction code:
 * code 1 reads a LocationCallbackResult from the parcel and passes it to onResult, code 2 calls
 * onComplete, and any other code returns false.
 */
package app;

import o.BinderStub;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class LocationProviderCallbackStub extends BinderStub implements LocationProviderCallback {
    public LocationProviderCallbackStub() {
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            this.onComplete();
        } else {
            // The result is fully read and checked before onResult runs.
            LocationCallbackResult result = (LocationCallbackResult) ParcelHelper.createParcelable(data, LocationCallbackResult.CREATOR);
            ParcelHelper.enforceNoDataAvail(data);
            this.onResult(result);
        }
        return true;
    }
}
