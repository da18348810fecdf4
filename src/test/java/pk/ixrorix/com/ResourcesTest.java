package pk.ixrorix.com;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's own resources, as aapt packs them, load in the host. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourcesTest {

    @Test
    public void appNameLoadsFromTheAppsResources() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("Walletly", context.getString(R.string.app_name));
    }
}
