/*
 * Handles the OTP verification reply. Success closes the PIN dialog and the progress dialog, then
 * requests payment details for the QR code that was waiting on the OTP. Failure only closes both
 * dialogs.
 */
package app;

import android.app.Activity;

import o.ResponseMeta;
import pk.ixrorix.com.ui.common.BaseActivity;

final class OtpVerifyObserver extends ApiResponseObserver {
    private QrActivity activity;

    OtpVerifyObserver(QrActivity qrActivity, Activity context) {
        super(context);
        activity = qrActivity;
    }

    @Override
    public final void onSuccess(Object o, String reqId) {
        activity.dialog.dismiss();
        BaseActivity.dismissProgressDialog();
        // lastQrCode was saved by submitQrCode when it showed the PIN dialog, so verification
        // carries on with the same scanned code.
        activity.openPaymentDetails(activity.lastQrCode);
    }

    @Override
    public final void onError(ResponseMeta error) {
        BaseActivity.dismissProgressDialog();
        activity.dialog.dismiss();
    }
}
