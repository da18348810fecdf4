/*
 * A binder interface for a location service; every method declares RemoteException because calls
 * cross processes. It covers last-location lookup, requesting updates into a receiver with a
 * status listener, detaching a receiver, attaching a listener with settings parameters, and mock
 * mode or mock locations.
 */
package o;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

public interface LocationInterface extends IInterface {
    @Deprecated
    Location getLastLocationLegacy() throws RemoteException;

    @Deprecated
    void removeLocationUpdatesLegacy(LocationUpdateParams params, ResultListener listener) throws RemoteException;

    void requestLocationUpdates(LocationReceiver receiver, com.google.android.gms.location.LocationRequest locationRequest, StatusListener listener) throws RemoteException;

    @Deprecated
    void setMockMode(MockModeRequest request) throws RemoteException;

    void setMockLocation(LocationUpdateParams params, LocationReceiver receiver) throws RemoteException;

    void detachLocationListener(LocationReceiver receiver, StatusListener listener) throws RemoteException;

    void attachLocationListener(LocationSettingsParams params, SettingsListener listener, String str) throws RemoteException;
}
