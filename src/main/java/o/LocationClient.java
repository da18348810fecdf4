/*
 * Declares location calls that return a Task: start updates to a callback on a looper, stop them
 * for that callback, and get the last location.
 */
package o;

import android.location.Location;
import android.os.Looper;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.tasks.Task;

public interface LocationClient {
    Task<Void> requestLocationUpdates(com.google.android.gms.location.LocationRequest locationRequest, LocationCallback listener, Looper looper);

    Task<Void> removeLocationUpdates(LocationCallback listener);

    Task<Location> getLastLocation();
}
