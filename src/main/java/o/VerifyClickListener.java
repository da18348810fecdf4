package o;

import android.view.View;

/**
 * The verify button of BreadcrumbAnalyticsEventReceiver: sends the entered OTP.
 */
final class VerifyClickListener implements View.OnClickListener {
    private final BreadcrumbAnalyticsEventReceiver activity;

    VerifyClickListener(BreadcrumbAnalyticsEventReceiver activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.verifyOtp();
    }
}
