/*
 * Gates the submit button on the terms checkbox: a check while the activity's hraEnabled flag is
 * set hands the decision to updateSubmitButton, and an uncheck, or any change with hraEnabled off,
 * greys out and disables the button.
 */
package app;

import android.widget.CompoundButton;

final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    private CnicDetailsActivity activity;

    CheckedChangeListener(CnicDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.isChecked() && activity.hraEnabled) {
            activity.updateSubmitButton();
        } else {
            activity.submitButton.setBackgroundColor(0xFFD3D3D3);
            activity.submitButton.setEnabled(false);
            activity.submitButton.setClickable(false);
        }
    }
}
