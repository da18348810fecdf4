/*
 * Callback that takes a picked Country and copies its id and name into the CountryPresenter, shows
 * the name as the input hint in the enabled color, marks a country as selected and then notifies
 * the presenter.
 */
package o;

import app.ColorHelper;

import app.Country;

import android.content.res.ColorStateList;

public final class CountryPickerCallback implements AutoValue_TokenResult {
    private CountryPresenter presenter;

    public CountryPickerCallback(CountryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void dispatchDisplayHint(Object result) {
        CountryPresenter countryPresenter = this.presenter;
        Country country = (Country) result;
        // A null result leaves the presenter's earlier selection unchanged.
        if (country == null) {
            return;
        }
        countryPresenter.countryInput.setHint(country.countryName);
        countryPresenter.selectedCountryId = country.idCountry;
        countryPresenter.selectedCountryName = country.countryName;
        countryPresenter.countryInput.setHintTextColor(ColorStateList.valueOf(ColorHelper.getColor(countryPresenter.context, R.color.button_enabled)));
        countryPresenter.countryId = country.idCountry;
        countryPresenter.countrySelected = true;
        // Called last, so the presenter sees the new id, name and selected flag when it reacts.
        countryPresenter.onCountryChanged();
    }
}
