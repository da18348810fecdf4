package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pk.ixrorix.com.receiver.SmsBroadcastReceiver;

/** Transfer jobs (38-46) of the app package: the parts that run without a hidden lookup. */
@RunWith(RobolectricTestRunner.class)
public class TransferJobsTest {

    /**
     * Job 44: the Raast OTP dialog counts down while it waits for the SMS, then hides the countdown
     * and offers "Resend OTP".
     */
    @Test
    public void raastOtpDialogOffersResendWhenItsCountdownEnds() {
        OtpActivity activity = Robolectric.buildActivity(OtpActivity.class).get();
        activity.smsReceiver = new SmsBroadcastReceiver();
        activity.showOtpDialog("03001234567", Boolean.TRUE);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.otpDialog.isShowing());
        assertTrue(activity.timerText.getText().toString().startsWith("Waiting for OTP: 0 : "));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(View.GONE, activity.timerText.getVisibility());
        assertEquals(View.VISIBLE, activity.resendText.getVisibility());
        assertEquals("Resend OTP", activity.resendText.getText().toString());
    }
}
