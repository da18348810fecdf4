package o;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import pk.ixrorix.com.R;

/** Plain slips mended in o (audit part 4). */
@RunWith(RobolectricTestRunner.class)
public class K4Test {

    /** Resend OTP restarts the countdown: the timer shows and the resend link hides, as on the other OTP screens. */
    @Test
    public void resendShowsTheTimerAndHidesTheLink() {
        Intent intent = new Intent().putExtra("sender_activity", "remittance");
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class, intent);
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity activity = controller.setup().get();
        app.RemittanceDetails transaction = new app.RemittanceDetails();
        transaction.OTPConfigured = true;
        transaction.referenceNo = "REF1";
        OtpDialogFragment dialog = new OtpDialogFragment(activity, "cashPickup", false, transaction, "0");
        dialog.showNow(activity.getSupportFragmentManager(), "otp");
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        dialog.timeoutSeconds = 60;
        dialog.countDownTimer = new OtpCountDownTimer(dialog, 60000);
        dialog.countDownTimer.onFinish();
        try {
            new ResendOtpClickListener(dialog).onClick(dialog.resendView);
        } catch (Throwable requestNotSent) {
            // the OTP request itself goes through the service lookup, which this test does not reach
        }
        assertEquals(View.VISIBLE, dialog.timerView.getVisibility());
        assertEquals(View.GONE, dialog.resendView.getVisibility());
        // The progress HUD is one static slot; close it while its window lives, for the next test.
        pk.ixrorix.com.ui.common.BaseActivity.dismissProgressDialog();
    }
}
