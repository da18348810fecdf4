package o;

import android.view.View;

/**
 * Submit of the add-favourite name form (603) of InputFormFragment: the name and the values typed
 * go to the home screen as a favourite.
 */
final class NameFormSubmitListener implements View.OnClickListener {
    private final InputFormFragment fragment;

    NameFormSubmitListener(InputFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FavouriteRequest request = new FavouriteRequest();
        request.favouriteName = fragment.nameField.getText().toString();
        request.menuCategoryId = String.valueOf(fragment.formType);
        fragment.notifyActivity(request);
    }
}
