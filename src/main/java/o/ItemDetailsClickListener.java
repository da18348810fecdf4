/*
 * Opens a details dialog for a list row when it is clicked, passing the row's tag, title, value
 * and the adapter's callback. It drops any click that comes within 500 ms of the host activity's
 * last recorded event.
 */
package o;

import android.os.SystemClock;
import android.view.View;

import pk.ixrorix.com.ui.common.BaseActivity;

public final class ItemDetailsClickListener implements View.OnClickListener {
    private ItemAdapter adapter;
    private ItemAdapter.ViewHolder holder;

    @Override
    public final void onClick(View view) {
        ItemAdapter adapter = this.adapter;
        ItemAdapter.ViewHolder holder = this.holder;
        BaseActivity baseActivity = (HostActivity) adapter.context;
        // Example: an event at 900 ms and a click at 1200 ms give 300, which is under 500, so the
        // click is dropped.
        if (SystemClock.elapsedRealtime() - baseActivity.lastEventTime >= 500) {
            baseActivity.lastEventTime = SystemClock.elapsedRealtime();
            ItemDialog dialog = new ItemDialog(adapter.context, (String) holder.rowView.getTag(R.id.scaleY), holder.titleText.getText().toString(), holder.valueText.getText().toString(), adapter.callback);
            dialog.getDrawableState(false);
            dialog.cancel(((isImportantForContentCapture) adapter.context).getSupportFragmentManager(), dialog.getTag());
        }
    }

    public ItemDetailsClickListener(ItemAdapter adapter, ItemAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
