/*
 * Handles the reply to the bundle-list request from the bundle screen. It stores the reply's
 * bundles and categories on that activity and keeps the first category plus each later category
 * that has at least one bundle. It then builds both adapters and shows the first kept category's
 * bundles. A null or empty bundle list shows the empty view instead. Both success and error close
 * the progress dialog.
 */
package o;

import android.app.Activity;
import android.view.View;

import app.ApiResponseObserver;
import java.util.ArrayList;
import java.util.List;

import pk.ixrorix.com.ui.common.BaseActivity;

final class BundleListCallback extends ApiResponseObserver {
    /**
     * The activity whose fields this callback fills, so every write lands in that screen's shared
     * state.
     */
    final RemoteSettingsclearCachedSettings1 outer;

    BundleListCallback(RemoteSettingsclearCachedSettings1 outer, Activity activity) {
        super(activity);
        this.outer = outer;
    }

    @Override
    public final void onSuccess(Object o, String s) {
        BundlesResponse responseBody = (BundlesResponse) o;
        this.outer.bundlesResponseList = responseBody.bundlesResponseBean;
        this.outer.bundleCategories = responseBody.bundleCategoryBean;
        List<BundleCategory> categoriesDisplayList = new ArrayList<BundleCategory>();
        // The first category is kept before any bundle check, even when no bundle belongs to it.
        if (!this.outer.bundleCategories.isEmpty()) categoriesDisplayList.add(this.outer.bundleCategories.get(0));
        if (this.outer.bundlesResponseList != null && this.outer.bundlesResponseList.size() > 0) {
            for (int i = 1; i < this.outer.bundleCategories.size(); i++) {
                // Below Android N this loop adds nothing, so only the first category is shown.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    long count = this.outer.bundlesResponseList.stream().filter(new CategoryIdPredicate(this, i)).count();
                    if (count > 0) {
                        categoriesDisplayList.add(this.outer.bundleCategories.get(i));
                    }
                }
            }
            this.outer.bundleCategories = categoriesDisplayList;
            this.outer.bundleAdapter = new ReceiverAdapter(this.outer.bundleCategories, this.outer, this.outer.checkingStatus, this.outer.telcoName, this.outer.statusId, this.outer.bundlesResponseList);
            this.outer.bundleRecyclerView.setAdapter(this.outer.bundleAdapter);
            this.outer.categoryAdapter = new ItemListAdapter(this.outer, this.outer.bundlesResponseList, this.outer.statusId, this.outer.telcoName, this.outer.scheduleCheck);
            this.outer.categoryRecyclerView.setAdapter(this.outer.categoryAdapter);
            // Falls back to id 0 when no category exists, which showBundlesForCategory treats as
            // all bundles.
            this.outer.showBundlesForCategory(this.outer.bundleCategories.isEmpty() ? 0 : this.outer.bundleCategories.get(0).categoryId);
        } else {
            this.outer.emptyView.setVisibility(View.VISIBLE);
        }
        BaseActivity.dismissProgressDialog();
    }

    @Override
    public final void onError(ResponseMeta sampling) {
        BaseActivity.dismissProgressDialog();
    }
}
