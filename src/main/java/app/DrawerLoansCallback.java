/*
 * Saves a customer-loans reply in SessionData and sends category id 2200 to whichever screen it
 * opens, through MenuNavigator.targetIntent. The category name is taken from the first
 * MenuCategory in categories. It is added only when that list is non-empty and the name is
 * non-null, so the extra is simply absent otherwise. A null loan list stores the reply but opens
 * nothing.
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
 * Routes the loans menu. Users with at least one loan go to LoansActivity, and users with none go
 * to TermsConditionsActivity.
 */
final class DrawerLoansCallback extends ApiResponseObserver {

    private Activity context;
    private List categories;

    /**
     * categories is expected to hold MenuCategory items, because each element is cast when read.
     */
    DrawerLoansCallback(Activity cls, Activity context, List categories) {
        super(cls);
        this.context = context;
        this.categories = categories;
    }

    @Override
    public final void onError(ResponseMeta errorResponse) {
        BaseActivity.dismissProgressDialog();
    }

    @Override
    public final void onSuccess(Object result, String tag) {
        BaseActivity.dismissProgressDialog();
        CustomerLoansResponse response = (CustomerLoansResponse) result;
        // The reply is saved before any check, so even a null loan list replaces the cached reply.
        SessionData.setLoansResponse(response);
        if (response.customerLoansBean != null) {
            if (response.customerLoansBean.size() != 0) {
                MenuNavigator.targetIntent = new Intent(this.context, LoansActivity.class);
                MenuNavigator.targetIntent.putExtra("category_id", 2200);
                // An empty categories list or a null name leaves category_name out instead of
                // reading a missing element.
                if (!this.categories.isEmpty()) {
                    if (((MenuCategory)this.categories.get(0)).menuCategoryName != null) {
                        MenuNavigator.targetIntent.putExtra("category_name", ((MenuCategory)this.categories.get(0)).menuCategoryName);
                    }
                }
                this.context.startActivity(MenuNavigator.targetIntent);
            } else {
                MenuNavigator.targetIntent = new Intent(this.context, TermsConditionsActivity.class);

                MenuNavigator.targetIntent.putExtra("category_id", 2200);
                // The same guards apply on the no-loans path, so both screens receive identical
                // extras.
                if (!this.categories.isEmpty()) {
                    if (((MenuCategory)this.categories.get(0)).menuCategoryName != null) {
                        MenuNavigator.targetIntent.putExtra("category_name", ((MenuCategory)this.categories.get(0)).menuCategoryName);
                    }
                }
                this.context.startActivity(MenuNavigator.targetIntent);
            }
        }
    }
}
