package app;

import android.os.SystemClock;
import android.view.View;

/**
 * Close button of the Raast OTP dialog: stops the countdown and closes the dialog.
 */
final class CloseOtpClickListener implements View.OnClickListener {
    private OtpActivity activity;

    CloseOtpClickListener(OtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        OtpActivity activity = this.activity;
        // Ignore repeated taps within 500 ms.
        if (SystemClock.elapsedRealtime() - activity.lastEventTime >= 500L) {
            activity.lastEventTime = SystemClock.elapsedRealtime();
            activity.otpTimer.cancel();
            activity.otpDialog.dismiss();
        }
    }
}
