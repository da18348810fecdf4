package app;

import android.view.View;

/**
 * A tap on a selected card's image deletes that schedule.
 */
final class SelectedImageClickListener implements View.OnClickListener {
    private final ScheduleAdapter adapter;
    private final int position;

    SelectedImageClickListener(ScheduleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        adapter.deleteSchedule(position);
    }
}
