/*
 * Handles the resend response from the CNIC-details path. Success only starts a new consent
 * request, leaving the timer as restarted before the call. Errors clear the OTP field, stop the
 * countdown and bring back the resend link.
 */
package o;

import android.app.Activity;
import android.view.View;

import app.ApiResponseObserver;
import pk.ixrorix.com.ui.common.BaseActivity;

final class OtpOnSubmitCallback extends ApiResponseObserver {
    private OtpActivity owner;

    @Override
    public final void onSuccess(Object response, String message) {
        BaseActivity.dismissProgressDialog();
        owner.requestOtp();
    }

    @Override
    public final void onError(ResponseMeta error) {
        owner.otpInput.getText().clear();
        BaseActivity.dismissProgressDialog();
        owner.cTimer.cancel();
        owner.resendText.setVisibility(View.VISIBLE);
        owner.timerText.setVisibility(View.GONE);
    }

    OtpOnSubmitCallback(OtpActivity owner, Activity activity) {
        super(activity);
        this.owner = owner;
    }
}
