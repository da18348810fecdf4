/*
 * Click handler that marks the app busy and restarts the idle timer when the fragment's host is a
 * BaseActivity, then closes the fragment whatever the host type.
 */
package o;

import app.MainApplication;
import pk.ixrorix.com.ui.common.BaseActivity;
import android.view.View;

public final class BottomActionClickListener implements View.OnClickListener {
    private BottomActionFragment fragment;

    public BottomActionClickListener(BottomActionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BottomActionFragment fragment = this.fragment;
        if (fragment.getActivity() instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) fragment.getActivity();
            MainApplication.setIdle(false);
            BaseActivity.stopIdleTimer();
            activity.startIdleTimer();
        }
        fragment.close();
    }
}
