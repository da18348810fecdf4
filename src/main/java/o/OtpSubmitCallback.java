/*
 * Handles the reply to the resend request that handleSubmitResendOTP sends: success stores the
 * returned otpTimeout and starts a new SMS consent request, while failure clears the input, stops
 * the countdown and offers resend again.
 */
package o;

import android.app.Activity;
import android.view.View;

import app.ApiResponseObserver;
import app.MainApplication;
import pk.ixrorix.com.ui.common.BaseActivity;

final class OtpSubmitCallback extends ApiResponseObserver {

    private OtpVerificationActivity owner;

    OtpSubmitCallback(OtpVerificationActivity activity, Activity activity2) {
        super(activity2);
        owner = activity;
    }


    @Override
    public final void onSuccess(Object obj, String str) {
        OtpResponse response = (OtpResponse) obj;
        MainApplication.saveOtpTimeout(response.otpTimeout);
        owner.requestOtp();
        BaseActivity.dismissProgressDialog();
    }

    @Override
    public final void onError(ResponseMeta error) {
        // Unlike the error path in submitOtp, no new consent request is started here.
        owner.otpInput.getText().clear();
        BaseActivity.dismissProgressDialog();
        owner.countDownTimer.cancel();
        owner.resendView.setVisibility(View.VISIBLE);
        owner.timerView.setVisibility(View.GONE);

    }

}
