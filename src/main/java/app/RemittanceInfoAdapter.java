/*
 * A RecyclerView adapter that shows one row per remittance record. onCreateViewHolder inflates the
 * list_item_for_review layout and wraps it in an ItemViewHolder, which finds its four text views
 * once. onBindViewHolder then fills those views from the record at the row's position. The
 * constructor keeps the caller's list as is, without copying it.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import o.RemittanceDetails;

public final class RemittanceInfoAdapter extends RecyclerView.Adapter {

    /**
     * The constructor replaces this list, so the row count and binding read the caller's list;
     * later changes to it show only after the adapter is notified.
     */
    public List<RemittanceDetails> items = new ArrayList<>();

    @Override
    public final int getItemCount() {
        // An empty list shows no rows.
        return items.size();
    }

    public RemittanceInfoAdapter(List<RemittanceDetails> input) {
        super();
        this.items = input;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row layout's parameters apply while
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_for_review, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder) holder).nameView.setText(items.get(position).name);
        ((ItemViewHolder) holder).originatorView.setText(items.get(position).originatorRelation);
        ((ItemViewHolder) holder).remittanceView.setText(items.get(position).internationalRemittanceLocation);
        ((ItemViewHolder) holder).incomeView.setText(items.get(position).sourceOfIncome);
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        private RemittanceInfoAdapter outer;
        private TextView nameView;
        private TextView originatorView;
        private TextView remittanceView;
        private TextView incomeView;

        /**
         * Looking the views up once per inflated row lets recycled holders rebind without
         * searching the view tree again.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            outer = RemittanceInfoAdapter.this;
            nameView = (TextView) itemView.findViewById(R.id.view_name);
            originatorView = (TextView) itemView.findViewById(R.id.view_email);
            remittanceView = (TextView) itemView.findViewById(R.id.view_phone_number);
            incomeView = (TextView) itemView.findViewById(R.id.view_dob);
        }
    }
}
