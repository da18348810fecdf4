package o;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The ILocationListener binder interface: a new location, or the note that the listener was
 * unregistered.
 */
public interface LocationListenerApi extends IInterface {
    void onLocationChanged(Location location) throws RemoteException;

    void onUnregistered() throws RemoteException;
}
