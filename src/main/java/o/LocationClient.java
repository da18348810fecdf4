package o;

import android.location.Location;
import android.os.Looper;

/**
 * Each call returns an AsyncResult rather than the value itself.
 */
public interface LocationClient {
    AsyncResult<Void> requestLocationUpdates(com.google.android.gms.location.LocationRequest locationRequest, LocationListenerHandle listener, Looper looper);

    AsyncResult<Void> removeLocationUpdates(LocationListenerHandle listener);

    AsyncResult<Location> getLastLocation();
}
