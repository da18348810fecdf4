package app;

import android.os.SystemClock;
import android.view.View;

import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * Closes the fragment on click; the teardown steps run only when the fragment sits in a
 * BaseActivity.
 */
public final class FragmentActionClickListener implements View.OnClickListener {
    private PromptFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PromptFragment fragment = this.fragment;
        BaseActivity baseActivity = (BaseActivity) fragment.getActivity();
        // Debounce: clicks within 500 ms of the host activity's last accepted click are dropped.
        // The hosting activity must be a BaseActivity, or the cast throws.
        if (SystemClock.elapsedRealtime() - baseActivity.lastEventTime >= 500) {
            baseActivity.lastEventTime = SystemClock.elapsedRealtime();
            if (fragment.getActivity() instanceof BaseActivity) {
                BaseActivity hostActivity = (BaseActivity) fragment.getActivity();
                AppSettings.setActive(false);
                BaseActivity.stopIdleTimer();
                hostActivity.startIdleTimer();
            }
            // Runs even when the fragment is not attached to a BaseActivity.
            fragment.close();
        }
    }

    public FragmentActionClickListener(PromptFragment fragment) {
        this.fragment = fragment;
    }
}
