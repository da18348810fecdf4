package o;

import android.view.View;

import pk.ixrorix.com.ui.common.BaseActivity;
import shared.AppAlertDialog;

public final class AlertDismissClickListener implements View.OnClickListener {
    private AppAlertDialog dialog;

    public AlertDismissClickListener(AppAlertDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Every click dismisses the dialog that was given at construction.
     */
    @Override public final void onClick(View view) {
        BaseActivity.dismissDialog(this.dialog);
    }
}
