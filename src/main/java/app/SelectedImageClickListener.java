package app;

import android.view.View;

/**
 * A tap on a selected card's image deletes that schedule.
 */
public final class SelectedImageClickListener implements View.OnClickListener {
    private final ScheduleAdapter adapter;
    private final int position;

    public SelectedImageClickListener(ScheduleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        adapter.deleteSchedule(position);
    }
}
