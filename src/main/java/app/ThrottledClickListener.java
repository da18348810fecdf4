/*
 * Passes a click on a list row, with its bound ListItem, to the adapter's item click listener. The
 * throttle timestamp lives on the hosting BaseActivity, so every such listener in that activity
 * shares it. The row's context must be a BaseActivity, or the cast fails.
 */
package app;

import android.os.SystemClock;
import android.view.View;

import pk.ixrorix.com.ui.common.BaseActivity;

public final class ThrottledClickListener implements View.OnClickListener {

    private ItemAdapter owner;
    private ItemAdapter.ItemViewHolder source;
    private ListItem target;

    public ThrottledClickListener(ItemAdapter adapter, ItemAdapter.ItemViewHolder holder,
                                  ListItem item) {
        owner = adapter;
        source = holder;
        target = item;
    }

    // Ignores a click that comes less than 500 ms after the last accepted one.
    @Override
    public final void onClick(View view) {
        ItemAdapter adapter = owner;
        ItemAdapter.ItemViewHolder holder = source;
        ListItem item = target;
        BaseActivity baseActivity = (BaseActivity) holder.itemView.getContext();
        // elapsedRealtime ignores wall-clock changes. If the last accepted click was at 1000 ms, a
        // click at 1400 ms is dropped and one at 1500 ms passes.
        if (SystemClock.elapsedRealtime() - baseActivity.lastEventTime >= 500L) {
            baseActivity.lastEventTime = SystemClock.elapsedRealtime();
            adapter.clickListener.onItemClick(item);
        }
    }
}
