/*
 * Handles the QR fetch sent when the My QR tab is chosen. Either outcome closes the progress
 * dialog. On success the response is stored in qrResult and the activity moves from the scanner
 * home to the QR pager.
 */
package app;

import android.app.Activity;

import o.ResponseMeta;
import pk.ixrorix.com.ui.common.BaseActivity;

final class MyQrObserver extends ApiResponseObserver {
    private QrActivity activity;

    MyQrObserver(QrActivity qrActivity, Activity context) {
        super(context);
        activity = qrActivity;
    }

    @Override
    public final void onSuccess(Object o, String reqId) {
        BaseActivity.dismissProgressDialog();
        activity.qrResult = (QrResponse) o;
        // On this tab the view switches here, while the parallel expiry call may still be pending,
        // so expiryBean can still be null at this point.
        activity.showQrView();
    }

    @Override
    public final void onError(ResponseMeta error) {
        BaseActivity.dismissProgressDialog();
    }
}
