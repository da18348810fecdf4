/*
 * Ties a checkbox to the confirm button of a ConfirmationActivity. Checking it gives the button
 * the enabled colour and makes it enabled and clickable, and unchecking reverses all three.
 */
package o;

import app.ColorHelper;

import android.widget.CompoundButton;

public final class ConfirmCheckListener implements CompoundButton.OnCheckedChangeListener {
    private ConfirmationActivity owner;

    public ConfirmCheckListener(ConfirmationActivity activity) {
        this.owner = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ConfirmationActivity activity = this.owner;
        if (isChecked) {
            activity.confirmButton.setBackgroundColor(ColorHelper.getColor(activity, R.color.button_enabled));
            activity.confirmButton.setEnabled(true);
            activity.confirmButton.setClickable(true);
            // The early return keeps the disabled branch from overriding the enabled state.
            return;
        }
        activity.confirmButton.setBackgroundColor(ColorHelper.getColor(activity, R.color.button_disabled));
        activity.confirmButton.setEnabled(false);
        activity.confirmButton.setClickable(false);
    }
}
