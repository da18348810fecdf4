package o;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;

import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * Disclaimer icon of a form: shows the "disclaimerText" extra the screen was started with. The
 * icon is only shown when that extra was passed. Taps within 500 ms of the last one are ignored.
 */
public final class DisclaimerClickListener implements View.OnClickListener {
    private Activity activity;
    private long lastClickTime;

    public DisclaimerClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 500L) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        BaseActivity.showSimpleDialog("", activity.getIntent().getStringExtra("disclaimerText"), activity);
    }
}
