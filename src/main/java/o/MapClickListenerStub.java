/*
 * Binder stub for map-click callbacks. Transaction code 1 reads a LatLng from the parcel, checks
 * that no data is left, calls onMapClick and writes a no-exception reply. Any other code returns
 * false, leaving the transaction unhandled.
 */
package o;

import app.ParcelHelper;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

public abstract class MapClickListenerStub extends BinderStub implements MapClickListener {
    public MapClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMapClickListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel source, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        LatLng latLng = (LatLng) ParcelHelper.createParcelable(source, LatLng.CREATOR);
        // Runs before onMapClick, so a parcel with trailing data is rejected before the listener
        // sees the click.
        ParcelHelper.enforceNoDataAvail(source);
        onMapClick(latLng);
        reply.writeNoException();
        return true;
    }
}
