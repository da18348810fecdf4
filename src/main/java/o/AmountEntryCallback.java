package o;

import android.app.Activity;

import app.ApiResponseObserver;
import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * Result of the transfer in/out check sent from the amount entry screen: the loader goes and the
 * server's message is shown; on error submit can be pressed again.
 */
final class AmountEntryCallback extends ApiResponseObserver {
    private final AmountEntryActivity screen;

    AmountEntryCallback(AmountEntryActivity screen, Activity activity) {
        super(activity);
        this.screen = screen;
    }

    @Override
    public final void onSuccess(Object result, String messageToShow) {
        BaseActivity.dismissProgressDialog();
        BaseActivity.showSimpleDialog(null, messageToShow, screen);
    }

    @Override
    public final void onError(ResponseMeta error) {
        BaseActivity.dismissProgressDialog();
        screen.updateSubmitState();
    }
}
