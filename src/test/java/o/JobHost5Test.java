package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.Task;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JobHost5Test {
    /**
     * Agents near me (job 60): without a last known fix the screen asks its client for fresh
     * updates on its own callback; with one, the map opens around it.
     */
    @Test
    public void lastLocationAsksForUpdatesOrOpensTheMapAroundIt() {
        LocationAwareActivity screen = Robolectric.buildActivity(LocationAwareActivity.class).get();
        RecordingClient client = new RecordingClient();
        screen.locationClient = client;
        screen.locationCallback = new LocationCallback() {
        };
        LocationRequest request = new LocationRequest.Builder(10000L).build();
        LastLocationSuccessListener listener = new LastLocationSuccessListener(screen, request);

        listener.onSuccess(null);
        assertEquals(1, client.updateRequests);
        assertSame(request, client.request);
        assertSame(screen.locationCallback, client.callback);
        assertNull(shadowOf(screen).getNextStartedActivity());

        Location fix = new Location("fused");
        fix.setLatitude(24.8607);
        fix.setLongitude(67.0011);
        listener.onSuccess(fix);
        Intent map = shadowOf(screen).getNextStartedActivity();
        assertEquals("o.MapActivity", map.getComponent().getClassName());
        assertEquals(24.8607, map.getDoubleExtra("lat", 0.0), 0.0);
        assertEquals(67.0011, map.getDoubleExtra("lon", 0.0), 0.0);
        assertEquals(1, client.updateRequests);
    }

    private static final class RecordingClient implements LocationClient {
        int updateRequests;
        LocationRequest request;
        LocationCallback callback;

        @Override
        public Task<Void> requestLocationUpdates(LocationRequest locationRequest, LocationCallback listener, Looper looper) {
            updateRequests++;
            request = locationRequest;
            callback = listener;
            return null;
        }

        @Override
        public Task<Void> removeLocationUpdates(LocationCallback listener) {
            return null;
        }

        @Override
        public Task<Location> getLastLocation() {
            return null;
        }
    }
}
