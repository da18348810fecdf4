package o;

import android.widget.EditText;

/** The add-favourite form with a numeric first and a typed second reserve field (SubmitClickListener). */
public class AddFavouriteFragment extends FavouriteFragment {
    int firstReserveValue;
    EditText secondReserveInput;

    final void submitFavourite(FavouriteRequest request) {
        saveFavourite(request);
    }
}
