package o;

import app.MainApplication;
import app.PromptFragment;
import pk.ixrorix.com.ui.common.BaseActivity;
import android.view.View;

public final class ActivityClickListener implements View.OnClickListener {
    private PromptFragment host;

    public ActivityClickListener(PromptFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        PromptFragment fragment = this.host;
        // A null activity or any other activity type skips these steps.
        // fragment.close() runs in every case.
        if (fragment.getActivity() instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) fragment.getActivity();
            MainApplication.setIdle(false);
            BaseActivity.stopIdleTimer();
            activity.startIdleTimer();
        }
        fragment.close();
    }
}
