/*
 * Handles the resend response from the phone-entry path. Success starts a new consent request,
 * registers a fresh receiver, restarts the countdown and shows the timer instead of the resend
 * link. Errors only close the progress dialog.
 */
package o;

import android.app.Activity;
import android.view.View;

import app.ApiResponseObserver;
import pk.ixrorix.com.ui.common.BaseActivity;

final class OtpOnResendCallback extends ApiResponseObserver {
    private OtpActivity owner;

    OtpOnResendCallback(OtpActivity owner, Activity activity) {
        super(activity);
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object response, String message) {
        BaseActivity.dismissProgressDialog();
        owner.requestOtp();
        owner.registerSmsReceiver();
        owner.cTimer.start();
        owner.timerText.setVisibility(View.VISIBLE);
        owner.resendText.setVisibility(View.GONE);
    }

    @Override
    public final void onError(ResponseMeta error) {
        BaseActivity.dismissProgressDialog();
    }
}
