package app;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list of items whose rows hand a clicked item to clickListener.
 */
public abstract class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemViewHolder> {
    public OnItemClickListener clickListener;

    public interface OnItemClickListener {
        void onItemClick(ListItem item);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
