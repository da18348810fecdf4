/*
 * Handles the schedule response for ScheduleActivity. Both outcomes swap the loading view for the
 * content view. Only success builds a ScheduleAdapter, from the list plus the activity's category
 * id, name and scheduleCheck flag. On error, the list keeps whatever adapter it already had, which
 * is none on first load.
 */
package o;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import app.ApiResponseObserver;
import java.util.List;
import app.Schedule;
import app.ScheduleAdapter;

final class ScheduleCallback
        extends ApiResponseObserver {
    private  ScheduleActivity activity;

    ScheduleCallback(ScheduleActivity activity, Activity context ) {
        super(context);
        this.activity = activity;

    }

    @Override
    public final void onSuccess(Object scheduleSessionResponse, String str) {
        // Unchecked cast, so the response object must be a List of Schedule.
        List<Schedule> list = (List<Schedule>) scheduleSessionResponse;

        this.activity.contentLayout.setVisibility(View.VISIBLE);
        this.activity.loadingLayout.setVisibility(View.GONE);
        this.activity.adapter = new ScheduleAdapter(this.activity, list,
                this.activity.categoryId, this.activity.categoryName, this.activity.scheduleCheck);
        this.activity.recyclerView.setLayoutManager(new LinearLayoutManager(this.activity.getApplicationContext()));
        this.activity.recyclerView.setAdapter(this.activity.adapter);

    }

    @Override
    public final void onError(ResponseMeta error) {
        this.activity.contentLayout.setVisibility(View.VISIBLE);
        this.activity.loadingLayout.setVisibility(View.GONE);

    }

}
