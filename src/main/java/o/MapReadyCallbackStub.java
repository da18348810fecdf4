/*
 * Binder stub for map-ready callbacks. On code 1 it reads a binder, turns it into a
 * GoogleMapDelegate, checks that the parcel is exhausted, calls onMapReady and writes a
 * no-exception reply. Any other code returns false.
 */
package o;

import app.ParcelHelper;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class MapReadyCallbackStub extends BinderStub implements OnMapReadyCallback {
    public MapReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel source, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        GoogleMapDelegate delegate;
        IBinder binder = source.readStrongBinder();
        // A null binder gives a null delegate, which is passed on to onMapReady as is.
        if (binder == null) {
            delegate = null;
        } else {
            // In the same process, queryLocalInterface returns the delegate object itself; from
            // another process it does not, and the binder is wrapped in a GoogleMapDelegateProxy.
            IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
            delegate = local instanceof GoogleMapDelegate ? (GoogleMapDelegate) local : new GoogleMapDelegateProxy(binder);
        }
        ParcelHelper.enforceNoDataAvail(source);
        onMapReady(delegate);
        reply.writeNoException();
        return true;
    }
}
