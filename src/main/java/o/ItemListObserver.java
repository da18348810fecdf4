/*
 * Delivers the invite request's result back to ItemListFragment. Both callbacks hide the shimmer
 * on the saved view, and only success passes the response, cast to List, on to showItems.
 */
package o;

import app.ApiResponseObserver;
import pk.ixrorix.com.ui.common.BaseActivity;
import android.app.Activity;
import android.view.View;

import java.util.List;

final class ItemListObserver extends ApiResponseObserver {
    private ItemListFragment fragment;
    private View view;

    ItemListObserver(ItemListFragment fragment, Activity activity, View view) {
        super(activity);
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void onSuccess(Object obj, String str) {
        Activity activity = this.fragment.getActivity();
        // A null activity means the fragment is no longer attached, so no view is touched.
        if (activity == null) {
            return;
        }
        ((BaseActivity) activity).hideProgressShimmer(this.view);
        ItemListFragment.showItems(this.fragment, (List) obj, this.view);
    }

    @Override
    public final void onError(ResponseMeta error) {
        Activity activity = this.fragment.getActivity();
        if (activity == null) {
            return;
        }
        ((BaseActivity) activity).hideProgressShimmer(this.view);
    }
}
