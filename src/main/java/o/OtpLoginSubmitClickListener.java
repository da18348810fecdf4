package o;

import android.view.View;

/**
 * Submit on the OTP login screen FcmExecutors: sends the login with the entered OTP.
 */
final class OtpLoginSubmitClickListener implements View.OnClickListener {
    private final FcmExecutors activity;

    OtpLoginSubmitClickListener(FcmExecutors activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.CrashlyticsBackgroundWorker3();
    }
}
