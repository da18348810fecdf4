package app;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

    private HostFragment presenter;

    public DismissClickListener(HostFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        HostFragment presenter = this.presenter;
        // Settings are reset only under a HostActivity; close runs in every case.
        if (presenter.getActivity() instanceof HostActivity) {
            HostActivity activity = (HostActivity) presenter.getActivity();
            AppSettings.setEnabled(false);
            HostActivity.resetState();
            activity.refresh();
        }
        presenter.close();
    }
}
