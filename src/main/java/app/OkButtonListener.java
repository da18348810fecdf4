package app;

import android.view.View;

import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * OK on the message dialog of PhoneInputActivity: closes the dialog and leaves the screen open.
 */
final class OkButtonListener implements View.OnClickListener {
    private final PhoneInputActivity activity;

    OkButtonListener(PhoneInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity.dismissAlertDialog();
    }
}
