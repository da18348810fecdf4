/*
 * Handles the resend OTP response. On success it dismisses the progress dialog and starts a new
 * SMS consent task so the next message can be caught. On error it clears the OTP field, stops the
 * countdown and shows the resend link again in place of the timer.
 */
package o;

import android.app.Activity;

import android.view.View;
import app.ApiResponseObserver;
import pk.ixrorix.com.ui.common.BaseActivity;

final class ResendOtpCallback extends ApiResponseObserver
{

    ResendOtpCallback(FcmExecutors fcmexecutors, Activity activity)
    {
        super(activity);
        otpScreen = fcmexecutors;
    }

    @Override
    public final void onSuccess(Object obj, String s)
    {
        BaseActivity.dismissProgressDialog();
        otpScreen.setIconSize();
    }

    @Override
    public final void onError(ResponseMeta apiError)
    {
        // Clearing the field also disables submit through OtpInputWatcher.
        otpScreen.otpInput.getText().clear();
        FcmExecutors.dismissProgressDialog();
        otpScreen.otpCountdown.cancel();
        otpScreen.resendOtpView.setVisibility(View.VISIBLE);
        otpScreen.timerText.setVisibility(View.GONE);
    }

    private FcmExecutors otpScreen;

}
