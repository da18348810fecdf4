/*
 * Receives the bank list fetched by BankSearchActivity and hands it to populateBanks. When
 * populateBanks accepts the list, it replaces the cached list that matches the activity's bank
 * type. The progress dialog is dismissed on both success and error.
 */
package o;

import android.app.Activity;

import app.ApiResponseObserver;
import java.util.List;

import pk.ixrorix.com.ui.common.BaseActivity;

final class BankSearchCallback extends ApiResponseObserver {
    private BankSearchActivity searchActivity;

    BankSearchCallback(BankSearchActivity searchActivity, Activity activity) {
        super(activity);
        this.searchActivity = searchActivity;
    }

    @Override
    public final void onSuccess(Object obj, String str) {
        List list = (List) obj;
        // The cache is replaced only when populateBanks accepted a non-empty list, so an empty
        // response leaves the old cache untouched.
        if (searchActivity.populateBanks(list)) {
            if (searchActivity.bankType.equalsIgnoreCase("bankAccount")) {
                BankCache.getAccountBanks().clear();
                BankCache.getAccountBanks().addAll(list);
            } else {
                BankCache.getOtherBanks().clear();
                BankCache.getOtherBanks().addAll(list);
            }
        }
        BaseActivity.dismissProgressDialog();
    }

    @Override
    public final void onError(ResponseMeta error) {
        BaseActivity.dismissProgressDialog();
    }
}
