/*
 * Handles the verify API response for a ResendOtpActivity: success closes the progress dialog and
 * requests an OTP, while an error clears the typed OTP and stops the countdown.
 */
package o;

import android.app.Activity;
import android.view.View;

import app.ApiResponseObserver;
import pk.ixrorix.com.ui.common.BaseActivity;

final class VerifyCallback extends ApiResponseObserver {

    private ResendOtpActivity otpActivity;

    VerifyCallback(ResendOtpActivity resendOtpActivity, Activity activity) {
        super(activity);
        otpActivity = resendOtpActivity;
    }

    @Override
    public void onSuccess(Object object, String s) {
        BaseActivity.dismissProgressDialog();
        otpActivity.requestOtp();
    }

    @Override
    public void onError(ResponseMeta apiError) {
        otpActivity.otpInput.getText().clear();
        OtpActivity.dismissProgressDialog();
        // Cancelling the countdown stops later ticks from writing to the timer text once the
        // resend option is shown.
        otpActivity.countDownTimer.cancel();
        otpActivity.resendText.setVisibility(View.VISIBLE);
        otpActivity.timerText.setVisibility(View.GONE);
    }
}
