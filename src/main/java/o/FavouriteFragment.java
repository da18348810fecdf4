package o;

import android.widget.EditText;

import app.DashboardActivity;

/**
 * An add-favourite form sheet (menu categories 101-106 and the bill forms): its submit listeners
 * (SaveFavouriteClickListener, FavouriteReserveClickListener, FavouriteFieldsClickListener) read
 * the typed inputs and the values the form keeps, build a FavouriteRequest and hand it to
 * saveFavourite. The other add-favourite forms (FavouriteFormFragment, FeedbackFragment,
 * AddFavouriteFragment) extend it with their own inputs.
 */
public class FavouriteFragment extends SheetDialogFragment {
    /** The menu category the favourite is saved under. */
    int menuCategoryId;
    /** Whether the home screen shows the result of the save (as in InputFormFragment). */
    boolean interactive = true;

    EditText nameInput;
    EditText favouriteNameInput;
    EditText reserveFieldInput;
    EditText reserveInput2;
    EditText reserveInput3;
    EditText reserveField3Input;
    int reserveValue1;
    String reserveValue2;
    int reserveValue4;

    /**
     * The form is dismissed before the request is handed on, and nothing is saved unless the host
     * is the home screen, which saves it through addMobileAppFavourite.
     */
    final void saveFavourite(FavouriteRequest request) {
        dismiss();
        if (getActivity() instanceof DashboardActivity) {
            ((DashboardActivity) getActivity()).loadReceiptData(request, getActivity(), this.interactive);
        }
    }
}
