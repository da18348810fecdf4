/*
 * Stores the QR expiry details and then shows the QR view. It is used on the Generate QR tab,
 * where the QR fetch's observer only stores its result. Either outcome closes the progress dialog.
 */
package app;

import android.app.Activity;
import android.util.Log;

import o.ResponseMeta;
import pk.ixrorix.com.ui.common.BaseActivity;
import o.SessionState;

final class QrExpiryShowObserver extends ApiResponseObserver {
    private QrActivity activity;

    QrExpiryShowObserver(QrActivity qrActivity, Activity context) {
        super(context);
        activity = qrActivity;
    }

    @Override
    public final void onSuccess(Object o, String reqId) {
        Log.d("responseQR", o.toString());
        BaseActivity.dismissProgressDialog();
        SessionState response = (SessionState) o;
        activity.expiryBean = response.raastQrExpiryBean;
        // The view switches as soon as the expiry arrives, so qrResult may still be null if the
        // parallel QR call has not answered yet.
        activity.showQrView();
    }

    @Override
    public final void onError(ResponseMeta error) {
        BaseActivity.dismissProgressDialog();
    }
}
