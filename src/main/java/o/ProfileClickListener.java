/*
 * Click handler for a ProfileFragment. When the fragment sits in a ProfileActivity, it turns
 * syncing off, resets the session and refreshes the activity. In every case it then restores the
 * fragment's icon, clears the input error and sets enabled from whether the input field holds
 * text.
 */
package o;

import app.MainApplication;
import android.view.View;

public final class ProfileClickListener implements View.OnClickListener {
    private ProfileFragment fragment;

    public ProfileClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        ProfileFragment fragment = this.fragment;
        if (fragment.getActivity() instanceof ProfileActivity) {
            ProfileActivity pa = (ProfileActivity) fragment.getActivity();
            MainApplication.setSyncing(false);
            ProfileActivity.resetSession();
            pa.refresh();
        }
        fragment.updateIcon(fragment.iconRes);
        fragment.inputLayout.setErrorEnabled(false);
        if (fragment.inputField.getText().toString().isEmpty()) {
            fragment.enabled = false;
        } else {
            fragment.enabled = true;
        }
    }
}
