/*
 * Handles the QR fetch sent when the Generate QR tab is chosen. Either outcome closes the progress
 * dialog. On success the response is stored as the activity's qrResult, and the view does not
 * switch; QrExpiryShowObserver switches it.
 */
package app;

import android.app.Activity;

import o.ResponseMeta;
import pk.ixrorix.com.ui.common.BaseActivity;

final class GenerateQrObserver extends ApiResponseObserver {
    private QrActivity activity;

    GenerateQrObserver(QrActivity qrActivity, Activity context) {
        super(context);
        activity = qrActivity;
    }

    @Override
    public final void onSuccess(Object o, String reqId) {
        BaseActivity.dismissProgressDialog();
        activity.qrResult = (QrResponse) o;
    }

    @Override
    public final void onError(ResponseMeta error) {
        BaseActivity.dismissProgressDialog();
    }
}
