package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.res.Configuration;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Session and screen tracking of the Application (job 66). */
@RunWith(RobolectricTestRunner.class)
public class ScreenFrameTest {

    @Test
    public void activeScreenIsClearedOnceEveryStartedActivityHasStopped() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        MainApplication.setActiveScreen("Dashboard");
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();

        first.pause().stop();
        assertEquals("Dashboard", MainApplication.getActiveScreen());
        second.pause().stop();
        assertNull(MainApplication.getActiveScreen());
    }

    @Test
    public void aStopForAConfigurationChangeKeepsTheActiveScreen() {
        MainApplication.setActiveScreen("Dashboard");
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        Configuration rotated = new Configuration(screen.get().getResources().getConfiguration());
        rotated.orientation = Configuration.ORIENTATION_LANDSCAPE;

        screen.configurationChange(rotated);
        assertEquals("Dashboard", MainApplication.getActiveScreen());
    }

    @Test
    public void theProcessLifecycleSetsAndClearsTheForegroundFlag() {
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();

        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        assertTrue(MainApplication.isResumed());
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        assertFalse(MainApplication.isResumed());
    }
}
