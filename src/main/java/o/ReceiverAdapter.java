/*
 * RecyclerView adapter that shows each BundleCategory from the receivers list as a button labelled
 * with its name. The entry at selectedPosition is drawn dark with white text and all others light
 * grey with black text. A click is handled by a BundleCategoryClickListener that gets this
 * adapter, the position and the category.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class ReceiverAdapter extends RecyclerView.Adapter {
    private String title;
    private List<View> fingerprints = new ArrayList<>();
    /**
     * Defaults to 0, so the first entry is highlighted until something changes this.
     */
    int selectedPosition;

    private List<BundleCategory> receivers;

    private List<BundleItem> options;
    private boolean enabled;
    Context context;

    private long timestamp;
    public ReceiverAdapter(List<BundleCategory> receivers, Context context, boolean enabled, String title, long timestamp, List<BundleItem> options) {
        this.receivers = receivers;
        this.context = context;
        this.enabled = enabled;
        this.title = title;
        this.timestamp = timestamp;
        this.options = options;
    }

    /**
     * Looks up the button once by id, so binding does not search the view again.
     */
    public static final class ButtonViewHolder extends RecyclerView.ViewHolder {
        private View view;
        public final Button button;
        public ButtonViewHolder(View view) {
            super(view);
            this.view = view;
            this.button = (Button) view.findViewById(2131362012);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // The cast holds because onCreateViewHolder only ever returns ButtonViewHolder.
        ButtonViewHolder holder = (ButtonViewHolder)viewHolder;
        final BundleCategory category = this.receivers.get(position);
        // The default colours are set on every bind, because a recycled holder may still carry the
        // highlight from an earlier position.
        holder.button.setBackgroundColor(0xffd3d3d3);
        holder.button.setTextColor(0xff000000);
        // Highlight the selected entry
        if (this.selectedPosition == position) {
            holder.button.setBackgroundColor(0xff232323);
            holder.button.setTextColor(0xffffffff);
        }
        holder.button.setText(category.bundleCategoryName);
        holder.button.setOnClickListener(new BundleCategoryClickListener( this, position, category));
    }

    @Override
    public final int getItemCount() {
        // A null list shows as zero items.
        return this.receivers != null ? this.receivers.size() : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_receiver, viewGroup, false);
        return new ButtonViewHolder(v);
    }

}
