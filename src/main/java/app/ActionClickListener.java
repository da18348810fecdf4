package app;

import android.os.SystemClock;
import android.view.View;

/**
 * Action button of the Raast OTP screen, shown once the ID is linked: asks for an OTP for the link
 * call, whose request carries the linked state.
 */
final class ActionClickListener implements View.OnClickListener {
    private OtpActivity activity;

    ActionClickListener(OtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        OtpActivity activity = this.activity;
        // Ignore repeated taps within 500 ms.
        if (SystemClock.elapsedRealtime() - activity.lastEventTime >= 500L) {
            activity.lastEventTime = SystemClock.elapsedRealtime();
            activity.verifyLink(true);
        }
    }
}
