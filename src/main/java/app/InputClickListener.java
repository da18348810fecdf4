/*
 * Handles a click in an input fragment. In a BaseActivity it clears a global settings flag and
 * resets and refreshes the activity state. It then reapplies the fragment's input state, clears
 * the field error and records whether the field has text.
 */
package app;

import pk.ixrorix.com.ui.common.BaseActivity;
import android.view.View;

public final class InputClickListener implements View.OnClickListener {
    private InputFragment host;
    @Override
    public final void onClick(View view) {
        InputFragment host = this.host;
       if (host.getActivity() instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity)host.getActivity();
            AppSettings.setFlag(false);
            BaseActivity.resetState();
            activity.refreshState();
        }

        host.applyInputState(host.inputState);
        host.inputLayout.setErrorEnabled(false);
        if (((CharSequence)host.inputField.getText()).toString().length() == 0) {
            host.hasInput = false;
        } else {
            host.hasInput = true;
        }
    }

    public InputClickListener(InputFragment fragment) {
        this.host = fragment;
    }
}
