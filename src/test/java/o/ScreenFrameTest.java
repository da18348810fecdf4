package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * The screens' frame, in package o: the progress HUD turns the first commit's spinner at the
 * speed the screens set.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenFrameTest {

    @Test
    public void theProgressHudSpinsItsSpinnerAtTwiceTheDefaultSpeed() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();

        BaseActivity.showProgressDialog(screen);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog hud = ShadowDialog.getLatestDialog();
        SpinningImageView spinner = find(hud.getWindow().getDecorView());
        // showProgressDialog sets animateSpeed 2: 83 ms / 2 per 30-degree step.
        assertEquals(41, spinner.frameDelay);
        assertTrue(spinner.isSpinning);
        BaseActivity.dismissProgressDialog();
    }

    private static SpinningImageView find(View view) {
        if (view instanceof SpinningImageView) {
            return (SpinningImageView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SpinningImageView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
