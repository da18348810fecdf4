package o;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

/**
 * A long press marks the item selected and swaps its content view for the action button.
 */
public final class PositionLongClickListener implements View.OnLongClickListener {

    private int position;
    private SelectableAdapter adapter;
    private SelectableAdapter.ItemHolder holder;


    public PositionLongClickListener(SelectableAdapter adapter, int position, SelectableAdapter.ItemHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        Animation animation = AnimationUtils.loadAnimation(this.adapter.context, R.anim.abc_fade_in);
        // Uses the position captured when this listener was created.
        this.adapter.items.get(this.position).isSelected = true;
        this.holder.actionButton.setVisibility(View.VISIBLE);
        this.holder.contentView.setVisibility(View.GONE);
        view.startAnimation(animation);
        holder.actionButton.setOnClickListener(new ActionClickListener(this.adapter, this.position));
        // Returning true consumes the event, so no click fires after the long press.
        return true;
    }
}
