/*
 * Caches the loans reply in SessionData, then launches one of two screens through
 * MenuNavigator.targetIntent. Each launch carries category id 2200 and the name of the first
 * MenuCategory in categories.
 */
package app;

import o.MenuCategory;
import android.app.Activity;
import android.content.Intent;

import java.util.List;

import o.ResponseMeta;
import o.CustomerLoansResponse;
import o.LoansActivity;
import o.TermsConditionsActivity;
import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * Routes the loans menu: LoansActivity when loans exist, TermsConditionsActivity when the list is empty.
 * A null list opens nothing.
 */
final class LoansCallback extends ApiResponseObserver {

    private Activity activity;
    private List categories;

    LoansCallback(Activity cls, Activity activity, List categories) {
        super(cls);
        this.activity = activity;
        this.categories = categories;
    }

    @Override
    public final void onSuccess(Object result, String tag) {
        BaseActivity.dismissProgressDialog();
        CustomerLoansResponse response = (CustomerLoansResponse) result;
        // The reply is saved before the null check, so a null loan list still replaces the cached
        // reply.
        SessionData.setLoansResponse(response);
        if (response.customerLoansBean != null) {
            if (response.customerLoansBean.size() != 0) {

                MenuNavigator.targetIntent = new Intent(activity, LoansActivity.class);
                // categories must hold at least one MenuCategory, since get(0) is read on both
                // paths. A null name is stored as a null extra.
                MenuNavigator.targetIntent.putExtra("category_name", ((MenuCategory)categories.get(0)).menuCategoryName);
                if (MenuNavigator.targetIntent != null) {
                    MenuNavigator.targetIntent.putExtra("category_id", 2200);
                    activity.startActivity(MenuNavigator.targetIntent);
                }

            } else {

                MenuNavigator.targetIntent = new Intent(activity, TermsConditionsActivity.class);
                // The no-loans path gets the same name and id as the loans path.
                MenuNavigator.targetIntent.putExtra("category_name", ((MenuCategory)categories.get(0)).menuCategoryName);
                MenuNavigator.targetIntent.putExtra("category_id", 2200);
                activity.startActivity(MenuNavigator.targetIntent);

            }
        }
    }

    @Override
    public final void onError(ResponseMeta errorResponse) {
        // Errors only hide the dialog, and the cached loans reply stays unchanged.
        BaseActivity.dismissProgressDialog();
    }
}
