package app;

import android.view.View;

/**
 * The button of an open voucher row: hands the voucher to the adapter's listener.
 */
final class CancelClickListener implements View.OnClickListener {
    private final VoucherAdapter adapter;
    private final VoucherAdapter.ViewHolder holder;
    private final o.CouponItem item;

    CancelClickListener(VoucherAdapter adapter, VoucherAdapter.ViewHolder holder, o.CouponItem item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        adapter.callback.onItemSelected(item);
    }
}
