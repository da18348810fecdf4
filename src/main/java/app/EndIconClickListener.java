package app;

import android.os.SystemClock;
import android.view.View;

import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * End icon of the mobile field on PaymentFormActivity: asks for the contacts permission under
 * request code 3, which onPermissionsGranted answers by opening the contact picker.
 */
final class EndIconClickListener implements View.OnClickListener {
    private PaymentFormActivity activity;

    EndIconClickListener(PaymentFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PaymentFormActivity activity = this.activity;
        if (SystemClock.elapsedRealtime() - activity.lastEventTime >= 500L) {
            activity.lastEventTime = SystemClock.elapsedRealtime();
            BaseActivity.requestPermissions(activity, 3, "android.permission.READ_CONTACTS");
        }
    }
}
