package app;

import android.os.SystemClock;
import android.view.View;

/**
 * Auto-generate button of the Raast OTP dialog: submits the OTP in the field for the dialog's
 * flow, link (true) or registration (false), as the field's watcher does.
 */
final class AutoGenerateClickListener implements View.OnClickListener {
    private OtpActivity activity;
    private Boolean flow;

    AutoGenerateClickListener(OtpActivity activity, Boolean flow) {
        this.activity = activity;
        this.flow = flow;
    }

    @Override
    public final void onClick(View view) {
        OtpActivity activity = this.activity;
        // Ignore repeated taps within 500 ms.
        if (SystemClock.elapsedRealtime() - activity.lastEventTime >= 500L) {
            activity.lastEventTime = SystemClock.elapsedRealtime();
            if (flow) {
                activity.verifyLink(false);
            } else {
                activity.verifyRegistration(false);
            }
        }
    }
}
