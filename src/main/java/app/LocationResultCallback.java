/*
 * A Binder-style callback interface that delivers a Status and a Location, where each call may
 * throw RemoteException.
 */
package app;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

public interface LocationResultCallback extends IInterface {
    void onLocationResult(com.google.android.gms.common.api.Status status, Location location) throws RemoteException;
}
