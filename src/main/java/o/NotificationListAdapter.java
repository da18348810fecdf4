/*
 * Turns a list into RecyclerView rows. Each row is a plain TextView built in code and filled with
 * the string form of the item at its position. The count and text come from the list given at
 * construction, read again on every call.
 */
package o;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The rows of the notifications inbox (NotificationListActivity): one text row per recent
 * notification, in the order the list holds them.
 */
public final class NotificationListAdapter extends RecyclerView.Adapter<NotificationListAdapter.RowHolder> {
    private final Activity activity;
    private final List list;

    public NotificationListAdapter(Activity activity, List list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public final RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(this.activity);
        // MATCH_PARENT stretches each row across the list's width. WRAP_CONTENT sizes its height
        // to its text.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RowHolder(row);
    }

    @Override
    public final void onBindViewHolder(RowHolder holder, int position) {
        // String.valueOf turns a null item into the text "null" rather than throwing.
        holder.text.setText(String.valueOf(this.list.get(position)));
    }

    @Override
    public final int getItemCount() {
        return this.list.size();
    }

    static final class RowHolder extends RecyclerView.ViewHolder {
        final TextView text;

        RowHolder(TextView view) {
            super(view);
            this.text = view;
        }
    }
}
