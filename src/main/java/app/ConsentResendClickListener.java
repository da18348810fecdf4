package app;

import android.os.SystemClock;
import android.view.View;

/**
 * Resend link of the Raast OTP dialog: asks for a fresh OTP in the open dialog.
 */
final class ConsentResendClickListener implements View.OnClickListener {
    private OtpActivity activity;

    ConsentResendClickListener(OtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        OtpActivity activity = this.activity;
        // Ignore repeated taps within 500 ms.
        if (SystemClock.elapsedRealtime() - activity.lastEventTime >= 500L) {
            activity.lastEventTime = SystemClock.elapsedRealtime();
            activity.resendOtp();
        }
    }
}
