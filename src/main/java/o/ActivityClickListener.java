package o;

import app.MainApplication;
import pk.ixrorix.com.ui.common.BaseActivity;
import android.view.View;

public final class ActivityClickListener implements View.OnClickListener {
    private IBiometricFormats host;

    public ActivityClickListener(IBiometricFormats host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        IBiometricFormats fragment = this.host;
        // A null activity or any other activity type skips these steps.
        // fragment.getDrawableState() runs in every case.
        if (fragment.getActivity() instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) fragment.getActivity();
            MainApplication.dispatchDisplayHint(false);
            BaseActivity.CrashlyticsBackgroundWorker4();
            activity.setMaxEms();
        }
        fragment.getDrawableState();
    }
}
