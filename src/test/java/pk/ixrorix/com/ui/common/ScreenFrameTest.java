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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** The progress HUD that every screen shows while a request runs, and the shared dialog. */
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

    /**
     * A second request's HUD replaces the first, so one dismiss clears the screen; a HUD left by a
     * destroyed screen, whose window is gone, does not stop the next screen's HUD.
     */
    @Test
    public void aSecondHudReplacesTheFirst() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        BaseActivity.showProgressDialog(screen);
        Dialog first = ShadowDialog.getLatestDialog();
        BaseActivity.showProgressDialog(screen);
        Dialog second = ShadowDialog.getLatestDialog();
        BaseActivity.dismissProgressDialog();
        assertFalse(first.isShowing());
        assertFalse(second.isShowing());

        ActivityController<Activity> old = Robolectric.buildActivity(Activity.class).setup();
        BaseActivity.showProgressDialog(old.get());
        old.pause().stop().destroy();
        // As the system does at an activity's destroy, the window of a dialog still showing there
        // is removed, while the dialog still says it is showing.
        Dialog leaked = ShadowDialog.getLatestDialog();
        old.get().getWindowManager().removeViewImmediate(leaked.getWindow().getDecorView());
        Activity next = Robolectric.buildActivity(Activity.class).setup().get();
        BaseActivity.showProgressDialog(next);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        BaseActivity.dismissProgressDialog();
    }

    /** A screen that finishes after starting the next leaves the shared dialog the next one shows. */
    @Test
    public void destroyingAnOldScreenLeavesTheNewScreensDialog() {
        ActivityController<PlainScreen> old = Robolectric.buildActivity(PlainScreen.class).create();
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        BaseActivity.showConfirmDialog(screen);
        Dialog shown = BaseActivity.alertDialog;
        assertTrue(shown.isShowing());

        old.destroy();
        assertTrue(shown.isShowing());
        shown.dismiss();
        BaseActivity.alertDialog = null;
    }

    /** A plain screen; its create stops at the first hidden lookup, after the framework's create. */
    public static class PlainScreen extends BaseActivity {
        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            try {
                super.onCreate(savedInstanceState);
            } catch (Throwable stoppedAtAHiddenLookup) {
            }
        }
    }
}
