package app;

import android.view.View;

/**
 * A tap elsewhere on a voucher row: tells the adapter's listener to call off what is pending.
 */
final class ItemClickListener implements View.OnClickListener {
    private final VoucherAdapter adapter;

    ItemClickListener(VoucherAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        adapter.callback.onCancel();
    }
}
