package app;

import android.view.View;

/**
 * A long press selects the schedule's card: its selected image, the way to delete it, shows.
 */
final class ScheduleLongClickListener implements View.OnLongClickListener {
    private final ScheduleAdapter adapter;
    private final int position;
    private final ScheduleAdapter.ScheduleViewHolder holder;

    ScheduleLongClickListener(ScheduleAdapter adapter, int position, ScheduleAdapter.ScheduleViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        adapter.schedules.get(position).isSelected = true;
        holder.selectedImage.setVisibility(View.VISIBLE);
        holder.unselectedImage.setVisibility(View.GONE);
        return true;
    }
}
