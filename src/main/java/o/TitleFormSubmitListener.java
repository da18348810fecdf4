package o;

import android.view.View;

/**
 * Submit of the add-favourite bill form (301, 302) of InputFormFragment: the name and the values typed
 * go to the home screen as a favourite.
 */
final class TitleFormSubmitListener implements View.OnClickListener {
    private final InputFormFragment fragment;

    TitleFormSubmitListener(InputFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FavouriteRequest request = new FavouriteRequest();
        request.favouriteName = fragment.titleField.getText().toString();
        request.reserveField1 = fragment.titleConfirmField.getText().toString();
        request.menuCategoryId = String.valueOf(fragment.formType);
        fragment.notifyActivity(request);
    }
}
