package o;

import android.view.View;

/**
 * Submit of the add-favourite e-mail form (service 600) of InputFormFragment: the name and the values typed
 * go to the home screen as a favourite.
 */
final class EmailFormSubmitListener implements View.OnClickListener {
    private final InputFormFragment fragment;

    EmailFormSubmitListener(InputFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FavouriteRequest request = new FavouriteRequest();
        request.favouriteName = fragment.emailField.getText().toString();
        request.reserveField1 = fragment.emailConfirmField.getText().toString();
        request.menuCategoryId = String.valueOf(fragment.formType);
        fragment.notifyActivity(request);
    }
}
