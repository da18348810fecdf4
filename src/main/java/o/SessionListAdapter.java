/*
 * Shows each entry of the given list as one row of the platform's simple one-line item layout. The
 * row text is String.valueOf of the entry, so a null entry shows as "null". Because the list is
 * kept by reference, a change to it shows only after the adapter is notified.
 */
package o;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Lists the entries that the session list screen receives, one text row each. The list passed in
 * is kept, not copied.
 */
public final class SessionListAdapter extends RecyclerView.Adapter<SessionListAdapter.ItemHolder> {
    private final Activity context;
    private final List<?> items;

    public SessionListAdapter(Activity context, List<?> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row gets its layout params, and false leaves adding the row
        // to the RecyclerView.
        return new ItemHolder(LayoutInflater.from(this.context).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public final void onBindViewHolder(ItemHolder holder, int position) {
        holder.text.setText(String.valueOf(this.items.get(position)));
    }

    static final class ItemHolder extends RecyclerView.ViewHolder {
        final TextView text;

        ItemHolder(View view) {
            super(view);
            // text1 is the TextView of simple_list_item_1, looked up once per holder.
            this.text = (TextView) view.findViewById(android.R.id.text1);
        }
    }
}
