package o;

import android.view.View;

/**
 * Submit of the add-favourite voucher form (service 200) of InputFormFragment: the name and the values typed
 * go to the home screen as a favourite.
 */
final class VoucherFormSubmitListener implements View.OnClickListener {
    private final InputFormFragment fragment;

    VoucherFormSubmitListener(InputFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FavouriteRequest request = new FavouriteRequest();
        request.favouriteName = fragment.codeField.getText().toString();
        request.reserveField1 = fragment.voucherField.getText().toString();
        request.menuCategoryId = String.valueOf(fragment.formType);
        fragment.notifyActivity(request);
    }
}
