package app;

import o.CompanyListResponse;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

import o.ResponseMeta;
import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * Opens BillPaymentFormActivity for the first company that matches filterId.
 */
final class CompanyBillFormCallback extends ApiResponseObserver {

    private int filterId;
    private Activity activity;
    private int categoryId;
    private String categoryName;

    CompanyBillFormCallback(Activity cls, int filterId, Activity activity, int categoryId, String categoryName) {
        super(cls);
        this.filterId = filterId;
        this.activity = activity;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
    }

    @Override
    public final void onSuccess(Object response, String tag) {
        BaseActivity.dismissProgressDialog();
        List companyList = MenuNavigator.filterCompanies(((CompanyListResponse) response).companieslist, filterId);
        // A non-null result must hold at least one entry, because get(0) is read.
        if (companyList != null) {
            MenuNavigator.targetIntent = new Intent(activity, BillPaymentFormActivity.class);
            // Appending to a StringBuilder sends the id and name as Strings. A null value arrives
            // as the text "null".
            MenuNavigator.targetIntent.putExtra("companyId", new StringBuilder("").append(((Company) companyList.get(0)).companyId).toString());
            MenuNavigator.targetIntent.putExtra("disclaimerText", ((Company) companyList.get(0)).disclaimerText);
            MenuNavigator.targetIntent.putExtra("companyName", new StringBuilder("").append(((Company) companyList.get(0)).companyName).toString());
            MenuNavigator.targetIntent.putExtra("category_id", categoryId);
            MenuNavigator.targetIntent.putExtra("Schedulecheck", false);
            MenuNavigator.targetIntent.putExtra("category_name", categoryName);
            activity.startActivity(MenuNavigator.targetIntent);
        }
    }

    @Override
    public final void onError(ResponseMeta errorResponse) {
        BaseActivity.dismissProgressDialog();
    }
}
