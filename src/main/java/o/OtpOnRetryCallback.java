/*
 * Handles the resend response from the place-of-birth path. Success starts a new consent request
 * and shows the timer, which was already restarted before the request. Errors clear the OTP field,
 * stop the countdown and offer the resend link again.
 */
package o;

import android.app.Activity;
import android.view.View;

import app.ApiResponseObserver;
import pk.ixrorix.com.ui.common.BaseActivity;

final class OtpOnRetryCallback extends ApiResponseObserver {
    private OtpActivity owner;
    OtpOnRetryCallback(OtpActivity owner, Activity activity) {
        super(activity);
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object response, String message) {
        BaseActivity.dismissProgressDialog();
        owner.requestOtp();
        owner.timerText.setVisibility(View.VISIBLE);
        owner.resendText.setVisibility(View.GONE);
    }

    @Override
    public final void onError(ResponseMeta error) {
        owner.otpInput.getText().clear();
        BaseActivity.dismissProgressDialog();
        owner.cTimer.cancel();
        owner.resendText.setVisibility(View.VISIBLE);
        owner.timerText.setVisibility(View.GONE);
        BaseActivity.dismissProgressDialog();
    }
}
