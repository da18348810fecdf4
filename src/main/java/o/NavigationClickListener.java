/*
 * Click handler that resets dashboard state before moving the welcome fragment forward.
 */
package o;

import android.view.View;
import app.DashboardActivity;

public final class NavigationClickListener implements View.OnClickListener {
    private WelcomeState fragment;

    @Override
    public final void onClick(View view) {
        WelcomeState fragment = this.fragment;
        if (fragment.getActivity() instanceof DashboardActivity) {
            DashboardActivity activity
                    = (DashboardActivity) fragment.getActivity();
            // The flag is cleared and the state reset before reload so the reload sees the cleared
            // values.
            AppSettings.setFlag(false);
            DashboardActivity.resetState();
            activity.reload();
        }
        // Runs whether or not the host is a DashboardActivity.
        fragment.proceed();
    }

    public NavigationClickListener (WelcomeState fragment) {
        this.fragment = fragment;
    }
}
