/*
 * Adapts a list of strings to RecyclerView rows of the item_menu layout, each with a title and a
 * button. A button's click goes to ControlItemRemoveClickListener, which gets this adapter and the
 * row's position. The constructor keeps formActivity and clickHandler and starts items as an empty
 * list that callers fill.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class CardControlAdapter extends RecyclerView.Adapter {
    public ItemRemoveListener clickHandler;
    public List<String> items;
    ApplicationFormActivity formActivity;

    static final class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        Button actionButton;

        public ItemViewHolder(final View itemView) {
            super(itemView);
            // findViewById returns null when the inflated layout lacks an id, and then the field
            // stays null.
            this.titleView = (TextView) itemView.findViewById(2131363385);
            this.actionButton = (Button) itemView.findViewById(2131361969);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu, parent, false));
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int n) {
        final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // The listener keeps n, the position at bind time. Each rebind of the row replaces the old
        // listener with a new one.
        String favouriteName = this.items.get(n);
        itemViewHolder.titleView.setText(favouriteName);
        final Button actionButton = itemViewHolder.actionButton;
        actionButton.setOnClickListener(new ControlItemRemoveClickListener(this, n));
    }


    @Override
    public final int getItemCount() {
        // This is 0 until items are added, because the constructor starts with an empty list.
        return this.items.size();
    }

    public CardControlAdapter(final ApplicationFormActivity formActivity, final ItemRemoveListener clickHandler) {
        this.items = new ArrayList<String>();
        this.formActivity = formActivity;
        this.clickHandler = clickHandler;
    }
}
