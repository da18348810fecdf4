package pk.ixrorix.com.ui.view.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import app.MainApplication;
import o.InviteLinkSuccessListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Cold start: what a launch's link leaves behind before the first hidden lookup. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingLoginJobsTest {

    /**
     * A launch with a link to a menu keeps the menu id (the text after the link's last '=') for the
     * next resume, and a later link without parentCategoryId leaves it; the invite listener that
     * Splash joins to the link keeps the invite id, also from after the last '='.
     */
    @Test
    public void aLaunchLinkLeavesItsMenuAndInviteIds() {
        SplashActivity splash = launch("https://link.example/?utm_source=app&parentCategoryId=2300");
        assertEquals("2300", MainApplication.getDeepLinkCategoryId());
        launch("https://link.example/?utm_source=app");
        assertEquals("2300", MainApplication.getDeepLinkCategoryId());

        try {
            new InviteLinkSuccessListener(splash).onSuccess(
                    new PendingDynamicLinkData(Uri.parse("https://link.example/?utm_source=app&invitedBy=9041")));
        } catch (Throwable stoppedAtALookupAfterSavingTheInvite) {
        }
        assertEquals("9041", MainApplication.getInviteId());
    }

    private static SplashActivity launch(String link) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class).setData(Uri.parse(link)))
                .create().get();
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }
}
