package o;

import android.view.View;

/**
 * Submit of the add-favourite wallet-number form (101) of InputFormFragment: the name and the values typed
 * go to the home screen as a favourite.
 */
final class MobileFormSubmitListener implements View.OnClickListener {
    private final InputFormFragment fragment;

    MobileFormSubmitListener(InputFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FavouriteRequest request = new FavouriteRequest();
        request.favouriteName = fragment.mobileConfirmField.getText().toString();
        request.reserveField1 = fragment.mobileField.getText().toString();
        request.menuCategoryId = String.valueOf(fragment.formType);
        fragment.notifyActivity(request);
    }
}
