package app;

import android.app.Activity;

import o.ResponseMeta;
import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * Result of a scheduled payment that a PaymentActivity sent: on success the server's message is
 * shown and the confirmation sheet closed; on failure only the progress dialog goes.
 */
final class ScheduleResultObserver extends ApiResponseObserver {

    private final PaymentActivity host;

    ScheduleResultObserver(PaymentActivity host, Activity activity) {
        super(activity);
        this.host = host;
    }

    @Override
    protected final void onSuccess(Object response, String message) {
        BaseActivity.dismissProgressDialog();
        PaymentActivity.showResultMessage(host, host.screenTitle, message);
        host.confirmSheet.dismissSheet();
    }

    @Override
    protected final void onError(ResponseMeta error) {
        BaseActivity.dismissProgressDialog();
    }
}
