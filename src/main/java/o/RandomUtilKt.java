package o;

import android.view.View;

/**
 * Submit on ResendOtpActivity: sends the entered OTP.
 */
final class RandomUtilKt implements View.OnClickListener {
    private final ResendOtpActivity activity;

    RandomUtilKt(ResendOtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.submitOtp();
    }
}
