package o;

import android.view.View;

/**
 * Submit of the add-favourite CNIC form (103) of InputFormFragment: the name and the values typed
 * go to the home screen as a favourite.
 */
final class CnicFormSubmitListener implements View.OnClickListener {
    private final InputFormFragment fragment;

    CnicFormSubmitListener(InputFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FavouriteRequest request = new FavouriteRequest();
        request.favouriteName = fragment.accountField.getText().toString();
        request.reserveField1 = fragment.phoneField.getText().toString();
        request.reserveField2 = fragment.cnicField.getText().toString();
        request.menuCategoryId = String.valueOf(fragment.formType);
        fragment.notifyActivity(request);
    }
}
