package o;

import android.view.View;

/**
 * Submit on the OTP login screen FcmExecutors: sends the login with the entered OTP.
 */
final class setEventInterceptor implements View.OnClickListener {
    private final FcmExecutors activity;

    setEventInterceptor(FcmExecutors activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.CrashlyticsBackgroundWorker3();
    }
}
