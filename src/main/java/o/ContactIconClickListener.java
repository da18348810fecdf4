package o;

import android.os.SystemClock;
import android.view.View;

import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * End icon of the bank transfer form's mobile field: asks for READ_CONTACTS under request code 3;
 * once granted, the form opens the contact picker under the same code.
 */
public final class ContactIconClickListener implements View.OnClickListener {
    private BaseActivity activity;

    public ContactIconClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity activity = this.activity;
        // Ignore repeated taps within 500 ms.
        if (SystemClock.elapsedRealtime() - activity.lastEventTime >= 500L) {
            activity.lastEventTime = SystemClock.elapsedRealtime();
            BaseActivity.requestPermissions(activity, 3, "android.permission.READ_CONTACTS");
        }
    }
}
