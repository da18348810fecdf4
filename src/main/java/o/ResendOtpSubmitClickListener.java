/*
 * Passes every click of the view it is attached to straight to the given activity's submitOtp,
 * keeping no other state.
 */
package o;

import android.view.View;

/**
 * Submit on ResendOtpActivity: sends the entered OTP.
 */
final class ResendOtpSubmitClickListener implements View.OnClickListener {
    private final ResendOtpActivity activity;

    ResendOtpSubmitClickListener(ResendOtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.submitOtp();
    }
}
