package app;

import android.os.SystemClock;
import android.view.View;

import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * Close button of the Raast result alert: closes the alert and the screen.
 */
final class AlertCloseClickListener implements View.OnClickListener {
    private OtpActivity activity;

    AlertCloseClickListener(OtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        OtpActivity activity = this.activity;
        // Ignore repeated taps within 500 ms.
        if (SystemClock.elapsedRealtime() - activity.lastEventTime >= 500L) {
            activity.lastEventTime = SystemClock.elapsedRealtime();
            BaseActivity.dismissAndFinishActivity(activity);
        }
    }
}
