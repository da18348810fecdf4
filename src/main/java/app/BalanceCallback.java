/*
 * Handles the reply to a balance request for DashboardActivity, hiding the progress dialog either
 * way and passing the balance on only when the request succeeds.
 */
package app;

import o.ResponseMeta;
import o.AccountDetailsResponse;
import android.app.Activity;

import app.ApiResponseObserver;
import pk.ixrorix.com.ui.common.BaseActivity;

final class BalanceCallback extends ApiResponseObserver {
    private DashboardActivity owner;

    BalanceCallback(DashboardActivity owner, Activity activity) {
        super(activity);
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object obj, String str) {
        // The dialog is hidden on both outcomes; only success passes the balance to the activity.
        BaseActivity.dismissProgressDialog();
        // The reply is cast to AccountDetailsResponse, so any other response type throws
        // ClassCastException.
        DashboardActivity.showBalance(this.owner, ((AccountDetailsResponse) obj).balance);
    }

    @Override
    public final void onError(ResponseMeta error) {
        BaseActivity.dismissProgressDialog();
    }
}
