package app;

import android.view.View;
import pk.ixrorix.com.ui.common.BaseActivity;

public final class CloseClickListener implements View.OnClickListener {
    private PromptFragment owner;

    public CloseClickListener(PromptFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        PromptFragment fragment = this.owner;
        // Settings reset and refresh run only when the host is a BaseActivity, while the fragment is
        // closed in every case.
        if (fragment.getActivity() instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) fragment.getActivity();
            AppSettings.setEnabled(false);
            BaseActivity.stopIdleTimer();
            activity.startIdleTimer();
        }
        fragment.close();
    }
}
