package app;

import android.os.SystemClock;
import android.view.View;

/**
 * Register button of the Raast OTP screen: asks for an OTP to register an ID that is not created
 * yet, else to link the existing one.
 */
final class RegisterClickListener implements View.OnClickListener {
    private OtpActivity activity;

    RegisterClickListener(OtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        OtpActivity activity = this.activity;
        // Ignore repeated taps within 500 ms.
        if (SystemClock.elapsedRealtime() - activity.lastEventTime >= 500L) {
            activity.lastEventTime = SystemClock.elapsedRealtime();
            if (activity.raastInfo != null && !activity.raastInfo.verifyCustomerRaastLinkResponseBean.created) {
                activity.verifyRegistration(true);
            } else {
                activity.verifyLink(true);
            }
        }
    }
}
