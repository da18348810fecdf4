/*
 * Handles the reply of a category-list call for a screen: on error or success the shimmer
 * placeholder is hidden and the real content shown, and on success the list goes to the listener's
 * showCategories.
 */
package o;

import android.view.View;
import app.MainApplication;
import android.app.Activity;

import app.ApiResponseObserver;
import java.util.List;

import pk.ixrorix.com.ui.common.BaseActivity;

final class CategoryListCallback extends ApiResponseObserver
{

    @Override
    public final void onError (ResponseMeta error)
    {
        BaseActivity activity = listener;
        activity.parentView.setVisibility(View.VISIBLE);
        activity.shimmerView.setVisibility(View.GONE);
    }

    private IBiometricsEngineListener listener;

    CategoryListCallback (IBiometricsEngineListener iBiometricsEngineListener, Activity activity)
    {
        super(activity);
        listener = iBiometricsEngineListener;
    }

    @Override
    public final void onSuccess (Object obj, String s)
    {
        BaseActivity activity = listener;
        activity.parentView.setVisibility(View.VISIBLE);
        activity.shimmerView.setVisibility(View.GONE);
        List list = (List)obj;
        // cache the loaded categories once they are shown
        if(listener.showCategories(list))
        {
            // When showCategories answers true, the shared category cache is replaced whole,
            // cleared first so no stale or duplicate entries stay.
            MainApplication.getCategoryCache().clear();
            MainApplication.getCategoryCache().addAll(list);
        }
    }
}
