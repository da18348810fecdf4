/*
 * Result observer for LicenseFeaturesActivity's request. On success it dismisses the progress
 * dialog, shows a success message dialog given DashboardActivity.class, and passes the screen's
 * trxType and the message to handleTransactionResult. On error it dismisses the dialog and
 * re-enables the submit button.
 */
package o;

import android.app.Activity;
import android.widget.Button;

import app.ApiResponseObserver;
import pk.ixrorix.com.ui.common.BaseActivity;

final class StatementRequestCallback extends ApiResponseObserver {
    private LicenseFeaturesActivity screen;

    StatementRequestCallback(LicenseFeaturesActivity licenseFeaturesActivity, Activity activity) {
        super(activity);
        this.screen = licenseFeaturesActivity;
    }

    @Override
    public final void onSuccess(Object response, String message) {
        BaseActivity.dismissProgressDialog();
        BaseActivity.showMessageDialog("Success", message, this.screen, app.DashboardActivity.class);
        BaseActivity.handleTransactionResult(this.screen, this.screen.trxType, message);
    }

    @Override
    public final void onError(ResponseMeta error) {
        BaseActivity.dismissProgressDialog();
        // Restores the enabled state and color that submitState sets, so the request can be
        // submitted again.
        Button button = this.screen.submitButton;
        button.setClickable(true);
        button.setEnabled(true);
        button.setBackgroundColor((int) 4280492835L);
    }
}
