/*
 * RecyclerView adapter that shows each entry's Value in a row inflated from item_value_list.
 * Binding sets the row's text and attaches a new click listener for that entry, which reports
 * clicks to the public listener field when it is set. The item list is held by reference, so
 * outside changes to it need the matching notify call before rows update.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class ValueListAdapter extends RecyclerView.Adapter {
    public OnItemClickListener listener;
    public List<ValueEntry> items;

    public interface OnItemClickListener {
        void onItemClick(ValueEntry valueEntry);
    }

    public ValueListAdapter(List<ValueEntry> list) {
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ItemHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_value_list, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ItemHolder holder = (ItemHolder) viewHolder;
        ValueEntry entry = this.items.get(i);
        holder.valueText.setText(entry.Value);
        // Each bind attaches a new listener because a recycled holder may now show a different
        // entry.
        holder.itemView.setOnClickListener(new ItemClickListener(this, entry));
    }

    public final class ItemHolder extends RecyclerView.ViewHolder {
        TextView valueText;

        private ValueListAdapter adapter;

        public ItemHolder(View view) {
            super(view);
            this.adapter = ValueListAdapter.this;
            // Looked up once per holder, so binding sets the text without repeated view searches.
            this.valueText = (TextView) view.findViewById(R.id.valueText);
        }
    }
}
