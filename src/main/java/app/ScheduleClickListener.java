/*
 * A per-card click listener holding the adapter, the card's schedule and its view holder; a tap
 * acts only on a selected schedule, clearing its flag and swapping the selected image for the
 * unselected one.
 */
package app;

import android.view.View;

/**
 * A tap on a selected card clears its selection again.
 */
final class ScheduleClickListener implements View.OnClickListener {
    private final ScheduleAdapter adapter;
    private final Schedule schedule;
    private final ScheduleAdapter.ScheduleViewHolder holder;

    ScheduleClickListener(ScheduleAdapter adapter, Schedule schedule, ScheduleAdapter.ScheduleViewHolder holder) {
        this.adapter = adapter;
        this.schedule = schedule;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // An unselected card is left unchanged; this listener never selects.
        if (schedule.isSelected) {
            schedule.isSelected = false;
            holder.selectedImage.setVisibility(View.GONE);
            holder.unselectedImage.setVisibility(View.VISIBLE);
        }
    }
}
