package app;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    private PromptFragment owner;

    public CloseClickListener(PromptFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        PromptFragment fragment = this.owner;
        // Settings reset and refresh run only when the host is HostActivity, while the fragment is
        // closed in every case.
        if (fragment.getActivity() instanceof HostActivity) {
            HostActivity activity = (HostActivity) fragment.getActivity();
            AppSettings.setEnabled(false);
            HostActivity.resetState();
            activity.refresh();
        }
        fragment.close();
    }
}
