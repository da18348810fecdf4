/*
 * Passes the stored activity to BaseActivity.notifyLicenseState on each tap; this listener applies
 * no repeated-tap guard.
 */
package o;

import android.app.Activity;
import android.view.View;

import pk.ixrorix.com.ui.common.BaseActivity;

public final class NotifyClickListener implements View.OnClickListener {
    private Activity activity;

    public NotifyClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity.notifyLicenseState(this.activity);
    }
}
