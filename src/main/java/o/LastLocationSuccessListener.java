/*
 * Receives the result of a last-known-location lookup. When a location exists, it closes the
 * progress dialog and passes the latitude and longitude to the activity. Otherwise it asks the
 * activity's location client for fresh updates, using the stored request and the activity's
 * callback.
 */
package o;

import android.location.Location;

import com.google.android.gms.location.LocationRequest;

public final class LastLocationSuccessListener implements SuccessListener {
    private LocationAwareActivity handler;
    private LocationRequest request;

    public LastLocationSuccessListener(LocationAwareActivity locationAwareActivity, LocationRequest locationRequest) {
        this.handler = locationAwareActivity;
        this.request = locationRequest;
    }

    @Override
    public final void onSuccess(Object obj) {
        LocationAwareActivity activity = this.handler;
        LocationRequest locationRequest = this.request;
        Location location = (Location) obj;
        if (location != null) {
            LocationAwareActivity.dismissProgressDialog();
            activity.onLocationReceived(Double.valueOf(location.getLatitude()), Double.valueOf(location.getLongitude()));
            // Returning here stops fresh updates from being requested once a location is already
            // known.
            return;
        }
        // No last known location, so request fresh updates.
        activity.locationClient.requestLocationUpdates(locationRequest, activity.locationCallback, null);
    }
}
