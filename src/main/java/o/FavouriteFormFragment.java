package o;

import android.widget.EditText;

/** The add-favourite form with five reserve fields, saved through FavouriteFormSaveClickListener. */
public class FavouriteFormFragment extends FavouriteFragment {
    int reserveField1Value;
    EditText reserveField2Input;
    EditText reserveField4Input;
    int reserveField5Value;
}
