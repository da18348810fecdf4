/*
 * Click handler for an end icon. It hides the keyboard and notifies the host's activity only when
 * that activity is a ClearableActivity. In every case it then applies the host's visibility flag,
 * clears the layout's error state, and marks the icon active only while the edit text is
 * non-empty.
 */
package o;

import android.view.View;

public final class EndIconClickListener implements View.OnClickListener {
    private EndIconHost host;

    @Override
    public final void onClick(View v) {
        EndIconHost endIconHost = host;
        if (endIconHost.getActivity() instanceof ClearableActivity) {
            ClearableActivity clearableActivity = (ClearableActivity) endIconHost.getActivity();
            KeyboardController.setSoftInputShown(false);
            ClearableActivity.hideKeyboard();
            clearableActivity.onEndIconCleared();
        }
        // Passes the host's own current flag, so visibility is set to the stored value rather than
        // toggled.
        endIconHost.setEndIconVisible(endIconHost.endIconVisible);
        endIconHost.textLayout.setErrorEnabled(false);
        if (endIconHost.editText.getText().toString().isEmpty()) {
            endIconHost.endIconActive = false;
        } else {
            endIconHost.endIconActive = true;
        }
    }

    public EndIconClickListener(EndIconHost endIconHost) {
        this.host = endIconHost;
    }
}
