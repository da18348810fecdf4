package o;

import android.os.SystemClock;
import android.view.View;

/**
 * Submit on OtpVerificationActivity: sends the entered OTP. Taps within 500 ms of the last
 * accepted one are ignored.
 */
final class SubmitOtpClickListener implements View.OnClickListener {
    private final OtpVerificationActivity activity;

    SubmitOtpClickListener(OtpVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (SystemClock.elapsedRealtime() - activity.lastEventTime < 500L) {
            return;
        }
        activity.lastEventTime = SystemClock.elapsedRealtime();
        activity.submitOtp();
    }
}
