/*
 * Response observer for the session-list request. Either outcome dismisses the shared progress
 * dialog. On success, it either shows the owning screen's empty-state image or fills the
 * RecyclerView.
 */
package o;

import android.app.Activity;

import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ApiResponseObserver;
import java.util.List;

import pk.ixrorix.com.ui.common.BaseActivity;

final class SessionListCallback extends ApiResponseObserver {
    private FirebaseSessionsDependenciesgetRegisteredSubscribers1 outer;
    private Activity context;
    private RecyclerView recyclerView;

    /**
     * The first Activity goes to the base observer; the second is kept as the context for the
     * adapter.
     */
    SessionListCallback(FirebaseSessionsDependenciesgetRegisteredSubscribers1 getregisteredsubscribers1, Activity activity, RecyclerView recyclerView, Activity activity2) {
        super(activity);
        this.outer = getregisteredsubscribers1;
        this.recyclerView = recyclerView;
        this.context = activity2;
    }

    @Override
    public final void onSuccess(Object result, String message) {
        BaseActivity.dismissProgressDialog();

        // The cast assumes a List result; any other type throws ClassCastException after the
        // dialog has already been dismissed.
        List sesData = (List) result;

        // Only a null result shows the empty-state image. An empty list still
        // gets an adapter, shows no rows, and leaves the image as it was.
        if (sesData == null) {
            this.outer.emptyStateImage.setVisibility(View.VISIBLE);
        } else {
            this.recyclerView.setAdapter(new SessionListAdapter(this.context, sesData));
            // The layout manager is built with the application context, not the activity.
            this.recyclerView.setLayoutManager(new LinearLayoutManager(this.outer.getApplicationContext()));
        }
    }

    @Override
    public final void onError(ResponseMeta failureEvent) {
        BaseActivity.dismissProgressDialog();
    }
}
