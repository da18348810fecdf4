/*
 * Stores the QR expiry details from the expiry call sent when the My QR tab is chosen. Either
 * outcome closes the progress dialog. It does not switch views, because MyQrObserver does that for
 * this tab.
 */
package app;

import android.app.Activity;
import android.util.Log;

import o.ResponseMeta;
import pk.ixrorix.com.ui.common.BaseActivity;
import o.SessionState;

final class QrExpiryObserver extends ApiResponseObserver {
    private QrActivity activity;

    QrExpiryObserver(QrActivity qrActivity, Activity context) {
        super(context);
        activity = qrActivity;
    }

    @Override
    public final void onSuccess(Object o, String reqId) {
        Log.d("responseQR", o.toString());
        BaseActivity.dismissProgressDialog();
        SessionState response = (SessionState) o;
        // handleTabSelected checks this value together with qrResult before it fetches again.
        activity.expiryBean = response.raastQrExpiryBean;
    }

    @Override
    public final void onError(ResponseMeta error) {
        BaseActivity.dismissProgressDialog();
    }
}
