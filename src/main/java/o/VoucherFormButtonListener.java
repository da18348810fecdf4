package o;

import android.view.View;

/**
 * Close button of the add-favourite voucher form (service 200) of InputFormFragment: closes the sheet.
 */
final class VoucherFormButtonListener implements View.OnClickListener {
    private final InputFormFragment fragment;

    VoucherFormButtonListener(InputFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.dismiss();
    }
}
