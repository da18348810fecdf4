package app;

import android.view.View;

import pk.ixrorix.com.ui.common.BaseActivity;

public final class DismissClickListener implements View.OnClickListener {

    private PromptFragment presenter;

    public DismissClickListener(PromptFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        PromptFragment presenter = this.presenter;
        // Settings are reset only under a BaseActivity; close runs in every case.
        if (presenter.getActivity() instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) presenter.getActivity();
            AppSettings.setEnabled(false);
            BaseActivity.stopIdleTimer();
            activity.startIdleTimer();
        }
        presenter.close();
    }
}
