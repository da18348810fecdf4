package o;

import android.app.Activity;

import pk.ixrorix.com.ui.common.BaseActivity;

final class HomeActivity$4 extends ApiCallback {
    private HomeActivity owner;

    HomeActivity$4(HomeActivity owner, Activity activity) {
        super(activity);
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object obj, String str) {
        // The dialog is hidden on both outcomes; only success passes the balance to the activity.
        BaseActivity.dismissProgressDialog();
        HomeActivity.access$3800(this.owner, ((BalanceResponse) obj).balance);
    }

    @Override
    public final void onError(ApiError error) {
        BaseActivity.dismissProgressDialog();
    }
}
