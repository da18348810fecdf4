/*
 * Handles the history response for ParcelImpl. On success it ends the loading state, then either
 * fills the list or shows the empty-state image; on error it swaps views directly.
 */
package o;

import android.app.Activity;

import android.view.View;
import app.ApiResponseObserver;
import java.util.List;

import pk.ixrorix.com.ui.common.BaseActivity;

final class TransactionListCallback extends ApiResponseObserver {
    private ParcelImpl activity;

    TransactionListCallback(ParcelImpl activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result, String message) {
        this.activity.onHistoryLoaded();
        // A null or empty result falls through to showing the image; the raw List cast assumes the
        // result is a list.
        if(result != null && ((List)result).size() > 0) {
            this.activity.recyclerView.setAdapter(new TransactionAdapter(this.activity, ((List)result)));
            return;
        }

        this.activity.imageView.setVisibility(View.VISIBLE);
    }

    /**
     * On error, the first view is shown and the second is hidden.
     */
    @Override
    public final void onError(ResponseMeta error) {
        ((BaseActivity)this.activity).parentView.setVisibility(View.VISIBLE);
        ((BaseActivity)this.activity).shimmerView.setVisibility(View.GONE);
    }
}
