/*
 * Click handler for one row that passes its captured country to the adapter's listener. It reads
 * the listener field at click time, so a listener set after binding still gets clicks; a null
 * listener means the click is ignored.
 */
package o;

import app.Country;

import android.view.View;

final class CountryClickListener implements View.OnClickListener {
    private Country country;

    private CountryAdapter adapter;

    CountryClickListener(CountryAdapter countryAdapter, Country country) {
        this.adapter = countryAdapter;
        this.country = country;
    }

    @Override
    public final void onClick(View view) {
        if (this.adapter.onCountrySelectedListener != null) {
            CountryAdapter.OnCountrySelectedListener listener = this.adapter.onCountrySelectedListener;
            listener.onCountrySelected(this.country);
        }
    }
}
