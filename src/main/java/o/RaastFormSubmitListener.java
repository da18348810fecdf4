package o;

import android.view.View;

/**
 * Submit of the add-favourite Raast form (106) of InputFormFragment: the name and the values typed
 * go to the home screen as a favourite.
 */
final class RaastFormSubmitListener implements View.OnClickListener {
    private final InputFormFragment fragment;

    RaastFormSubmitListener(InputFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FavouriteRequest request = new FavouriteRequest();
        request.favouriteName = fragment.aliasField.getText().toString();
        // Position 2 of the type spinner is IBAN, the others a Raast ID, stored as the Raast
        // transfer screen reads a favourite: the type, then the value.
        if (fragment.typeSpinner.getSelectedItemPosition() == 2) {
            request.reserveField1 = "IBAN";
            request.reserveField2 = fragment.ibanValue;
        } else {
            request.reserveField1 = "Raast ID";
            request.reserveField2 = fragment.raastField.getText().toString();
        }
        request.menuCategoryId = String.valueOf(fragment.formType);
        fragment.notifyActivity(request);
    }
}
