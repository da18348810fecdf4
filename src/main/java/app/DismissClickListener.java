/*
 * Click handler that closes its PromptFragment. When the prompt sits in a BaseActivity, it first
 * disables AppSettings and restarts the idle timer.
 */
package app;

import android.view.View;

import pk.ixrorix.com.ui.common.BaseActivity;

public final class DismissClickListener implements View.OnClickListener {

    private PromptFragment prompt;

    public DismissClickListener(PromptFragment prompt) {
        this.prompt = prompt;
    }

    @Override
    public final void onClick(View view) {
        PromptFragment prompt = this.prompt;
        // Settings are reset only under a BaseActivity; close runs in every case.
        if (prompt.getActivity() instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) prompt.getActivity();
            AppSettings.setEnabled(false);
            // The static stop comes before the instance start, so the timer starts again from
            // zero.
            BaseActivity.stopIdleTimer();
            activity.startIdleTimer();
        }
        prompt.close();
    }
}
