/*
 * Handles a click that, when the owning fragment's activity is a HostActivity, disables
 * AppSettings and resets and refreshes that host, then refreshes the fragment's state and clears
 * its input error.
 */
package o;

import android.app.Activity;
import android.view.View;

public final class ClearTextClickListener implements View.OnClickListener {
    private InputFragment owner;

    @Override
    public final void onClick(View view) {
        Activity activity = this.owner.getActivity();
        if (activity instanceof HostActivity) {
            HostActivity hostActivity = (HostActivity) activity;
            AppSettings.setEnabled(false);
            HostActivity.resetState();
            hostActivity.refreshViews();
        }
        // Runs even when the activity is not a HostActivity.
        this.owner.refreshState(this.owner.stateFlag);
        this.owner.inputLayout.setErrorEnabled(false);
        // Recomputes hasInput from the current field text, so an empty field leaves it false.
        if (this.owner.inputField.getText().toString().isEmpty()) {
            this.owner.hasInput = false;
        } else {
            this.owner.hasInput = true;
        }
    }

    public ClearTextClickListener(InputFragment owner) {
        this.owner = owner;
    }
}
