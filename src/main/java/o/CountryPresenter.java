package o;

import android.content.Context;
import android.widget.TextView;

/**
 * A form with a country field that CountryPickerCallback fills from the chosen Country: the
 * field's hint shows the name, the ids are kept, and onCountryChanged runs once all are set.
 */
public abstract class CountryPresenter {
    public Context context;
    public TextView countryInput;
    public String selectedCountryId;
    public String selectedCountryName;
    public String countryId;
    public boolean countrySelected;

    public abstract void onCountryChanged();
}
