/*
 * Handles the reply to a Raast lookup made from RaastTransferActivity: success opens the payment
 * dialog, and both outcomes dismiss the progress dialog.
 */
package o;

import android.app.Activity;

import app.ApiResponseObserver;
import pk.ixrorix.com.ui.common.BaseActivity;

final class RaastLookupCallback extends ApiResponseObserver {
    private RaastTransferActivity transferActivity;

    RaastLookupCallback(RaastTransferActivity raastTransferActivity, Activity activity) {
        super(activity);
        transferActivity = raastTransferActivity;
    }

    @Override
    public final void onSuccess(Object obj, String str) {
        // The cast requires a RaastTitleFetchResponse, and the progress dialog is dismissed only
        // after the payment dialog has been shown.
        RaastTitleFetchResponse result = (RaastTitleFetchResponse) obj;
        RaastTransferActivity.showPaymentDialog(transferActivity, result);
        BaseActivity.dismissProgressDialog();
    }

    @Override
    public final void onError(ResponseMeta error) {
        BaseActivity.dismissProgressDialog();
    }
}
