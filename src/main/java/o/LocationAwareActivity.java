package o;

import android.content.Intent;

import com.google.android.gms.location.LocationCallback;

import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * A screen that finds the device's location before the agent and QR-merchant map opens around it.
 * LastLocationSuccessListener hands it the last known fix, or, when there is none, asks
 * locationClient for fresh updates on locationCallback.
 */
public class LocationAwareActivity extends BaseActivity {
    /** The fused location client that fresh updates are asked from. */
    public LocationClient locationClient;
    /** Told of the fresh locations that locationClient sends: LocationUpdateListener hands the first to onLocationReceived. */
    public LocationCallback locationCallback = new LocationUpdateListener(this);

    /** Opens the map (o.MapActivity, as the manifest declares it) around the fix, as its "lat" and "lon" extras. */
    public void onLocationReceived(Double latitude, Double longitude) {
        Intent intent = new Intent().setClassName(this, "o.MapActivity");
        intent.putExtra("lat", latitude.doubleValue());
        intent.putExtra("lon", longitude.doubleValue());
        startActivity(intent);
    }
}
