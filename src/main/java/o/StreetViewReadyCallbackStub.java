/*
 * Binder stub for street-view-panorama-ready callbacks. On code 1 it reads a binder, turns it into
 * a StreetViewPanoramaDelegate, checks that the parcel is exhausted, calls
 * onStreetViewPanoramaReady and writes a no-exception reply. Any other code returns false.
 */
package o;

import app.ParcelHelper;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class StreetViewReadyCallbackStub extends BinderStub implements OnStreetViewPanoramaReadyCallback {
    public StreetViewReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaReadyCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel source, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        StreetViewPanoramaDelegate delegate;
        IBinder binder = source.readStrongBinder();
        // A null binder yields a null delegate, passed to the callback unchanged.
        if (binder == null) {
            delegate = null;
        } else {
            // A same-process binder returns the delegate itself from queryLocalInterface;
            // otherwise the binder is wrapped in a StreetViewPanoramaDelegateProxy.
            IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
            delegate = local instanceof StreetViewPanoramaDelegate ? (StreetViewPanoramaDelegate) local : new StreetViewPanoramaDelegateProxy(binder);
        }
        ParcelHelper.enforceNoDataAvail(source);
        onStreetViewPanoramaReady(delegate);
        reply.writeNoException();
        return true;
    }
}
