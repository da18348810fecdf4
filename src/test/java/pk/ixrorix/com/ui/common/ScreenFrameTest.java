package pk.ixrorix.com.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** The progress HUD that every screen shows while a request runs. */
@RunWith(RobolectricTestRunner.class)
public class ScreenFrameTest {

    @Test
    public void theProgressHudShowsOnALiveScreenUntilDismissed() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();

        BaseActivity.showProgressDialog(screen);
        Dialog hud = ShadowDialog.getLatestDialog();
        assertTrue(hud.isShowing());
        assertFalse(shadowOf(hud).isCancelable());
        ArrayList<View> label = new ArrayList<>();
        hud.getWindow().getDecorView().findViewsWithText(label, "Processing...", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, label.size());
        BaseActivity.dismissProgressDialog();
        assertFalse(hud.isShowing());

        screen.finish();
        BaseActivity.showProgressDialog(screen);
        assertSame(hud, ShadowDialog.getLatestDialog());
    }
}
