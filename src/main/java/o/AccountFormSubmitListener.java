package o;

import android.view.View;

/**
 * Submit of the add-favourite bank-account form (102) of InputFormFragment: the name and the values typed
 * go to the home screen as a favourite.
 */
final class AccountFormSubmitListener implements View.OnClickListener {
    private final InputFormFragment fragment;

    AccountFormSubmitListener(InputFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FavouriteRequest request = new FavouriteRequest();
        request.favouriteName = fragment.accountNoField.getText().toString();
        request.reserveField1 = fragment.secondaryField.getText().toString();
        request.reserveField2 = String.valueOf(fragment.requestId);
        request.menuCategoryId = String.valueOf(fragment.formType);
        fragment.notifyActivity(request);
    }
}
