package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

import com.google.android.gms.location.LocationResult;

import androidx.fragment.app.FragmentActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CloneAudit1Test {
    private static Location fix(double latitude, double longitude) {
        Location location = new Location("fused");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    /**
     * Agents near me (job 60): a fresh fix that arrives on the screen's own location callback
     * opens the map around the first location; an empty or missing result opens nothing.
     */
    @Test
    public void freshFixOnTheScreensCallbackOpensTheMapAroundTheFirstLocation() {
        LocationAwareActivity screen = Robolectric.buildActivity(LocationAwareActivity.class).get();

        screen.locationCallback.onLocationResult(null);
        screen.locationCallback.onLocationResult(LocationResult.create(Arrays.<Location>asList()));
        assertNull(shadowOf(screen).getNextStartedActivity());

        screen.locationCallback.onLocationResult(
                LocationResult.create(Arrays.asList(fix(24.86, 67.01), fix(31.52, 74.35))));
        Intent map = shadowOf(screen).getNextStartedActivity();
        assertEquals("o.MapActivity", map.getComponent().getClassName());
        assertEquals(24.86, map.getDoubleExtra("lat", 0), 0.0);
        assertEquals(67.01, map.getDoubleExtra("lon", 0), 0.0);
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /** My cards (job 48): tapping the card-number row of the card details copies the full number. */
    @Test
    public void tappingTheCardNumberRowCopiesTheFullNumber() {
        CardInfo card = new CardInfo();
        card.PAN = "4123450000001234";
        card.maskCardNumber = "4123 **** **** 1234";
        card.cardTitle = "Debit";
        card.cardTypeName = "Virtual";
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CardDetailsFragment details = new CardDetailsFragment(card);
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, details).commitNow();

        details.getView().findViewById(2131363173).performClick();

        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("4123450000001234", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
