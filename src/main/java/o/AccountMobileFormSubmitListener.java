package o;

import android.view.View;

/**
 * Submit of the add-favourite other-bank wallet form (104) of InputFormFragment: the name and the values typed
 * go to the home screen as a favourite.
 */
final class AccountMobileFormSubmitListener implements View.OnClickListener {
    private final InputFormFragment fragment;

    AccountMobileFormSubmitListener(InputFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FavouriteRequest request = new FavouriteRequest();
        request.favouriteName = fragment.accountNoField.getText().toString();
        request.reserveField1 = fragment.primaryField.getText().toString();
        request.reserveField2 = String.valueOf(fragment.requestId);
        request.menuCategoryId = String.valueOf(fragment.formType);
        fragment.notifyActivity(request);
    }
}
