package o;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * The ILocationStatusCallback binder interface: told the status of a location request and the
 * location it found.
 */
public interface LocationStatusCallback extends IInterface {
    void onLocationResult(Status status, Location location) throws RemoteException;
}
