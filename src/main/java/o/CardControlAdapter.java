package o;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The chosen visited locations of the cash-pickup EDD form, one row each; tapping a row removes it
 * and tells the form, which drops it from its joined list.
 */
public final class CardControlAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity activity;
    private final ItemRemoveListener listener;
    private final List<String> items = new ArrayList<>();

    public CardControlAdapter(Activity activity, ItemRemoveListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /** Adds one chosen location at the end of the list. */
    public void addItem(String item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(activity)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final String item = items.get(position);
        ((TextView) holder.itemView).setText(item);
        holder.itemView.setOnClickListener(view -> {
            items.remove(item);
            notifyDataSetChanged();
            listener.onItemRemoved(item);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
