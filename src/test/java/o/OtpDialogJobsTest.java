package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import pk.ixrorix.com.R;

/**
 * The cash-pickup OTP dialog: its action button follows the OTP input. The dialog is shown without
 * idling the main looper, so the bottom-sheet show listener of withAuthToken does not run.
 */
@RunWith(RobolectricTestRunner.class)
public class OtpDialogJobsTest {

    private static OtpDialogFragment show(boolean otpConfigured) {
        Intent intent = new Intent().putExtra("sender_activity", "remittance");
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class, intent);
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity activity = controller.setup().get();
        app.RemittanceDetails transaction = new app.RemittanceDetails();
        transaction.OTPConfigured = otpConfigured;
        transaction.referenceNo = "REF1";
        OtpDialogFragment dialog = new OtpDialogFragment(activity, "cashPickup", false, transaction, "0");
        dialog.showNow(activity.getSupportFragmentManager(), "otp");
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void actionButtonFollowsOtpInput() {
        OtpDialogFragment dialog = show(true);
        assertFalse(dialog.actionButton.isEnabled());
        dialog.otpInput.setText("1234");
        assertTrue(dialog.actionButton.isEnabled());
        dialog.otpInput.setText("");
        assertFalse(dialog.actionButton.isEnabled());
    }

    @Test
    public void withoutOtpTheInputIsHiddenAndTheButtonReady() {
        OtpDialogFragment dialog = show(false);
        assertEquals(View.GONE, dialog.getView().findViewById(R.id.otp_layout).getVisibility());
        assertTrue(dialog.actionButton.isEnabled());
    }

    /** Resend OTP restarts the countdown: the timer shows and the resend link hides, as on the other OTP screens. */
    @Test
    public void resendShowsTheTimerAndHidesTheLink() {
        OtpDialogFragment dialog = show(true);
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
