/*
 * Click handler bound to one list entry. On click it passes that entry to the adapter's listener,
 * which is read at click time, and it does nothing when none is set.
 */
package o;

import android.view.View;

final class ItemClickListener implements View.OnClickListener {
    private ValueListAdapter adapter;
    private ValueEntry item;

    ItemClickListener(ValueListAdapter valueListAdapter, ValueEntry valueEntry) {
        this.adapter = valueListAdapter;
        this.item = valueEntry;
    }

    @Override
    public final void onClick(View view) {
        if (this.adapter.listener != null) {
            this.adapter.listener.onItemClick(this.item);
        }
    }
}
