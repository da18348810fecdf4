/*
 * Receives the profile reply for AccountDetailsActivity, shows the content in place of the
 * shimmer, and stores the reply before the activity displays it.
 */
package o;

import android.view.View;
import app.ApiResponseObserver;
import app.MainApplication;
import android.app.Activity;
import android.os.Build;

import pk.ixrorix.com.ui.common.BaseActivity;

final class AccountDetailsCallback extends ApiResponseObserver {
    private AccountDetailsActivity accountActivity;

    AccountDetailsCallback(AccountDetailsActivity accountDetailsActivity, Activity activity) {
        super(activity);
        this.accountActivity = accountDetailsActivity;
    }

    @Override // o.ApiCallback
    public final void onSuccess(Object obj, String str) {
        BaseActivity baseActivity = this.accountActivity;
        // parentView and shimmerView come from BaseActivity. They swap even if filling in the
        // details fails below.
        baseActivity.parentView.setVisibility(View.VISIBLE);
        baseActivity.shimmerView.setVisibility(View.GONE);
        this.accountActivity.accountInfo = (UiThread) obj;
        AccountDetailsActivity accountDetailsActivity = this.accountActivity;
        // accountInfo must be set before showAccountInfo runs, because that method reads its
        // accountType.
        accountDetailsActivity.biometricVerified = accountDetailsActivity.accountInfo.biometricVerified;
        try {
            // Streams need API 24, so on older devices historyButton keeps its layout visibility.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (MainApplication.drawerData.allowedMenusList.stream().anyMatch(new HistoryMenuPredicate())) {
                    this.accountActivity.historyButton.setVisibility(View.VISIBLE);
                } else {
                    this.accountActivity.historyButton.setVisibility(View.GONE);
                }
            }
            this.accountActivity.showAccountInfo((UiThread) obj);
        } catch (Exception e) {
            // failures while filling in the details are ignored
        }
    }

    @Override // o.ApiCallback
    public final void onError(ResponseMeta apiError) {
    }
}
