/*
 * Handles the reply to an OTP request for an OtpDialogFragment. Success closes the progress dialog
 * and starts SMS consent listening. An error clears the input, stops the countdown and shows
 * resend.
 */
package o;

import android.app.Activity;
import android.view.View;

import app.ApiResponseObserver;
import pk.ixrorix.com.ui.common.BaseActivity;

final class OtpRequestCallback extends ApiResponseObserver {

    private OtpDialogFragment owner;

    OtpRequestCallback(OtpDialogFragment owner, Activity activity) {
        super(activity);
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object response, String tag) {
        BaseActivity.dismissProgressDialog();

        // Consent listening starts only after the server call succeeds. The countdown is not
        // restarted here.
        owner.requestOtp();
    }

    @Override
    public final void onError(ResponseMeta error) {
        BaseActivity.dismissProgressDialog();
        owner.otpInput.getText().clear();
        BaseActivity.dismissProgressDialog();
        owner.countDownTimer.cancel();
        owner.resendView.setVisibility(View.VISIBLE);
        owner.timerView.setVisibility(View.GONE);
    }
}
