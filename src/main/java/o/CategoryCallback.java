/*
 * Handles the reply to a category request. On success it closes the progress dialog, casts the
 * reply to a category companies response and saves it in application-wide data. It then opens the
 * category items screen with the category's name and id as extras. On error it only closes the
 * progress dialog.
 */
package o;

import android.app.Activity;
import android.content.Intent;

import app.ApiResponseObserver;
import app.MainApplication;
import pk.ixrorix.com.ui.common.BaseActivity;

final class CategoryCallback extends ApiResponseObserver {
    private MenuCategoryAdapter outer;
    private String categoryName;
    private Integer categoryId;

    CategoryCallback(MenuCategoryAdapter menuCategoryAdapter, Activity activity, String categoryName, Integer categoryId) {
        super(activity);
        this.outer = menuCategoryAdapter;
        this.categoryName = categoryName;
        this.categoryId = categoryId;
    }

    @Override
    public final void onSuccess(Object obj, String s) {
        BaseActivity.dismissProgressDialog();
        CategoryCompaniesResponse response = (CategoryCompaniesResponse) obj;
        Intent intent = new Intent(this.outer.activity, CategoryItemsActivity.class);
        intent.putExtra("category_name", this.categoryName);
        intent.putExtra("category_id", this.categoryId);
        // The response is stored before the activity is started, so it is already in place when
        // the new screen launches.
        MainApplication.setCategoryData(response);
        this.outer.activity.startActivity(intent);
    }

    @Override
    public final void onError(ResponseMeta error) {
        BaseActivity.dismissProgressDialog();
    }
}
