/*
 * Robolectric tests check how the application keeps its active screen name and foreground flag
 * across activity and process lifecycle events, and how the dashboard routes taps on service tiles
 * to the next screen. MainApplication holds both values as static state, so each test sets what it
 * needs before driving lifecycles. The dashboard test builds tile views by hand, tagging each with
 * a category id, a name and a disclaimer that the dashboard's click handler reads and passes on.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.zenvonix.faceoff.fingerprint.FingerprintConfig;
import com.zenvonix.faceoff.fingerprint.FingerprintScannerActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * The frame: session and screen tracking of the Application, and the dashboard's
 * service tiles: the invite tile 1600 and the biometric verification tile 1550.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenFrameTest {

    @Test
    public void activeScreenIsClearedOnceEveryStartedActivityHasStopped() {
        // Guards that the runner built MainApplication, whose tracking the rest of the class
        // depends on.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        MainApplication.setActiveScreen("Dashboard");
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();

        // After the first stop one activity is still started, so the screen name stays.
        first.pause().stop();
        assertEquals("Dashboard", MainApplication.getActiveScreen());
        // Only when the last started activity stops is the name cleared.
        second.pause().stop();
        assertNull(MainApplication.getActiveScreen());
    }

    @Test
    public void aStopForAConfigurationChangeKeepsTheActiveScreen() {
        MainApplication.setActiveScreen("Dashboard");
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        Configuration rotated = new Configuration(screen.get().getResources().getConfiguration());
        rotated.orientation = Configuration.ORIENTATION_LANDSCAPE;

        // configurationChange stops and re-creates the activity; since that stop belongs to a
        // configuration change, the screen name must survive it.
        screen.configurationChange(rotated);
        assertEquals("Dashboard", MainApplication.getActiveScreen());
    }

    @Test
    public void theProcessLifecycleSetsAndClearsTheForegroundFlag() {
        // The cast shows the process lifecycle is a LifecycleRegistry, so events can be fed to it
        // directly without any activity.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();

        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        assertTrue(MainApplication.isResumed());
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        assertFalse(MainApplication.isResumed());
    }

    /**
     * The menu router, as the dashboard's service tiles reach it: a tile opens the screen of its
     * category with the tile's name and disclaimer; the biometric verification tile (1550) starts the
     * eight-finger WSQ capture for result 100.
     */
    @Test
    public void serviceTilesOpenTheScreenOfTheirCategory() {
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).get();
        ShadowActivity screen = shadowOf(activity);

        // The clock moves a second forward before each tap, keeping the two taps a second apart.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        activity.onClick(tile(activity, 1600, "Invite Friends", "Earn cashback"));
        Intent invite = screen.getNextStartedActivity();
        assertEquals(o.InviteFriendActivity.class.getName(), invite.getComponent().getClassName());
        assertEquals(1600, invite.getIntExtra("category_id", 0));
        assertEquals("Invite Friends", invite.getStringExtra("category_name"));
        assertEquals("Earn cashback", invite.getStringExtra("disclaimerText"));

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        activity.onClick(tile(activity, 1550, "Verify Biometrics", null));
        // The biometric tile starts its screen for a result, so its intent is read from the result
        // queue.
        ShadowActivity.IntentForResult scan = screen.getNextStartedActivityForResult();
        assertEquals(100, scan.requestCode);
        assertEquals(FingerprintScannerActivity.class.getName(), scan.intent.getComponent().getClassName());
        FingerprintConfig config = scan.intent.getParcelableExtra("faceoff_fingerprint_config");
        assertEquals(FingerprintConfig.Mode.EXPORT_WSQ, config.getMode());
        assertEquals(FingerprintConfig.Fingers.EIGHT_FINGERS, config.getFingers());
        // Liveness is off in the configuration passed to the scanner.
        assertFalse(config.isLiveness());
    }

    /**
     * Builds a tile with the id the click handler checks and three tags keyed by fixed integers,
     * holding the category id, the name and the disclaimer; a null disclaimer is stored as null.
     */
    private static View tile(DashboardActivity activity, int categoryId, String name, String disclaimer) {
        View tile = new View(activity);
        tile.setId(R.id.serviceTile1);
        tile.setTag(2131363278, categoryId);
        tile.setTag(2131363279, name);
        tile.setTag(2131363276, disclaimer);
        return tile;
    }
}
