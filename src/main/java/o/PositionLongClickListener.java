/*
 * On a long press, this marks the schedule at the stored position as selected and shows the
 * selected image in place of the unselected one. It then fades the pressed view in and sets a
 * SelectedImageClickListener on the selected image for the same position. Returning true consumes
 * the press, so no ordinary click follows it.
 */
package o;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.ScheduleAdapter;
import app.SelectedImageClickListener;

public final class PositionLongClickListener implements View.OnLongClickListener {

    private int position;
    private ScheduleAdapter adapter;
    private ScheduleAdapter.ScheduleViewHolder holder;


    public PositionLongClickListener(ScheduleAdapter adapter, int position, ScheduleAdapter.ScheduleViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        Animation animation = AnimationUtils.loadAnimation(this.adapter.activity, R.anim.abc_fade_in);
        // The position was captured when the listener was created. If the schedules list has
        // changed since then, this selects whichever item now sits at that index.
        this.adapter.schedules.get(this.position).isSelected = true;
        this.holder.selectedImage.setVisibility(View.VISIBLE);
        this.holder.unselectedImage.setVisibility(View.GONE);
        view.startAnimation(animation);
        holder.selectedImage.setOnClickListener(new SelectedImageClickListener(this.adapter, this.position));
        return true;
    }
}
