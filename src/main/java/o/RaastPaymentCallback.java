package o;

import android.app.Activity;

import app.ApiResponseObserver;
import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * Result of the Raast payment sent from the sheet: on success the sheet closes and the server's
 * message is shown; on error the loader goes and the confirm button can be pressed again.
 */
final class RaastPaymentCallback extends ApiResponseObserver {
    private final RaastTransferFragment fragment;

    RaastPaymentCallback(RaastTransferFragment fragment, Activity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object obj, String messageToShow) {
        BaseActivity.dismissProgressDialog();
        fragment.dismiss();
        BaseActivity.showSimpleDialog(fragment.categoryName, messageToShow, fragment.activity);
    }

    @Override
    public final void onError(ResponseMeta error) {
        BaseActivity.dismissProgressDialog();
        fragment.confirmButton.setBackgroundColor(0xff232323);
        fragment.confirmButton.setEnabled(true);
        fragment.confirmButton.setClickable(true);
    }
}
