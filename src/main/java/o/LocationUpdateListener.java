/*
 * Location callback that closes the progress dialog on each result. It then passes the first
 * location's latitude and longitude, boxed as Double, to the owning LocationAwareActivity.
 */
package o;

import android.location.Location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import java.util.Iterator;

import pk.ixrorix.com.ui.common.BaseActivity;

final class LocationUpdateListener extends LocationCallback {
    private LocationAwareActivity parent;

    LocationUpdateListener(LocationAwareActivity parent) {
        this.parent = parent;
    }

    @Override // o.getRemoteResource
    public final void onLocationResult(LocationResult locationResult) {
        BaseActivity.dismissProgressDialog();
        // The dialog is dismissed even for a null result, which is then ignored.
        if (locationResult == null) {
            return;
        }
        Iterator it = locationResult.getLocations().iterator();
        // Only the first location is used, and an empty list reports nothing.
        if (it.hasNext()) {
            Location location = (Location) it.next();
            this.parent.onLocationReceived(Double.valueOf(location.getLatitude()), Double.valueOf(location.getLongitude()));
        }
    }
}
