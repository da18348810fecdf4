package app;

import android.os.SystemClock;
import android.view.View;

import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * Closes the fragment on click; the teardown steps run only when the fragment sits in a
 * HostActivity.
 */
public final class FragmentActionClickListener implements View.OnClickListener {
    private ActionFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ActionFragment fragment = this.fragment;
        BaseActivity baseActivity = (HostActivity) fragment.hostActivity;
        // Debounce: clicks within 500 ms of the host activity's last accepted click are dropped.
        // The hosting activity must be a HostActivity, or the cast throws.
        if (SystemClock.elapsedRealtime() - baseActivity.lastEventTime >= 500) {
            baseActivity.lastEventTime = SystemClock.elapsedRealtime();
            if (fragment.getActivity() instanceof HostActivity) {
                HostActivity hostActivity = (HostActivity) fragment.getActivity();
                AppSettings.setActive(false);
                HostActivity.resetSession();
                hostActivity.refreshContent();
            }
            // Runs even when the fragment is not attached to a HostActivity.
            fragment.close();
        }
    }

    public FragmentActionClickListener(ActionFragment fragment) {
        this.fragment = fragment;
    }
}
