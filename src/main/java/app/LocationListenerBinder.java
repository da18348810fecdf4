package app;

import android.os.IInterface;
import android.os.RemoteException;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

/**
 * The location callback (com.google.android.gms.location.ILocationCallback): new locations, a
 * change of availability, and removal of the callback.
 */
public interface LocationListenerBinder extends IInterface {
    void onLocationResult(LocationResult result) throws RemoteException;

    void onLocationAvailability(LocationAvailability availability) throws RemoteException;

    void onRemoved() throws RemoteException;
}
