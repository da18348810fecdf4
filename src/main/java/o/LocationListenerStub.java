/*
 * Binds a binder proxy to the ILocationListener descriptor given to the base class. Both
 * callbacks, onLocationChanged and onUnregistered, throw NullPointerException when called.
 */
package o;

import app.BinderProxyBase;

import android.location.Location;
import android.os.IBinder;
import android.os.RemoteException;

public final class LocationListenerStub extends BinderProxyBase implements LocationListenerApi {
    @Override
    public final void onUnregistered() throws RemoteException {
        throw new NullPointerException();
    }

    LocationListenerStub(IBinder binder) {
        super(binder, "com.google.android.gms.location.ILocationListener");
    }

    @Override
    public final void onLocationChanged(Location location) throws RemoteException {
        throw new NullPointerException();

    }
}
