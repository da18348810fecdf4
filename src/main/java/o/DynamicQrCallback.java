/*
 * Handles the result of an EventHandler's QR request. On success it swaps the form for the QR view
 * and passes the response on to the handler. On error it only closes the progress dialog, so the
 * form stays on screen. Both paths close the dialog through BaseActivity's static
 * dismissProgressDialog.
 */
package o;

import android.view.View;
import app.ApiResponseObserver;
import pk.ixrorix.com.ui.common.BaseActivity;
import android.app.Activity;

final class DynamicQrCallback extends ApiResponseObserver {
    DynamicQrCallback(EventHandler handler, Activity activity) {
        super(activity);
        this.handler = handler;
    }

    /**
     * Shows qrView and hides formView. It then passes obj on
     * cast to QrResponse, and any other type throws ClassCastException.
     */
    @Override
    public final void onSuccess(Object obj, String str) throws IllegalAccessException, NoSuchFieldException {
        this.handler.qrView.setVisibility(View.VISIBLE);
        this.handler.formView.setVisibility(View.GONE);
        BaseActivity activity = (BaseActivity) this.handler.getActivity();
        BaseActivity.dismissProgressDialog();
        EventHandler.access$3400(this.handler, (app.QrResponse) obj);
    }

    @Override
    public final void onError(ResponseMeta basicSamplingId) {
        // The error details are not read here, and no view visibility changes on this path.
        BaseActivity activity = (BaseActivity) this.handler.getActivity();
        BaseActivity.dismissProgressDialog();
    }

    private EventHandler handler;
}
