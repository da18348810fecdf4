/*
 * Shows a list of Country objects in a RecyclerView, one row per entry, each inflated from
 * item_value_list with its valueText set to the country name. A tap on a row goes through a
 * CountryClickListener to whatever listener is stored in onCountrySelectedListener.
 */
package o;

import app.Country;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class CountryAdapter extends RecyclerView.Adapter {
    public OnCountrySelectedListener onCountrySelectedListener;
    /**
     * Held by reference, not copied, and read again on every count and bind.
     */
    public List<Country> countries;

    public interface OnCountrySelectedListener {
        void onCountrySelected(Country country);
    }

    public CountryAdapter(List<Country> list) {
        this.countries = list;
    }

    @Override
    public final int getItemCount() {
        return this.countries.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new CountryViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_value_list, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        CountryViewHolder countryViewHolder = (CountryViewHolder) holder;
        Country country = this.countries.get(i);
        countryViewHolder.nameView.setText(country.countryName);
        // A new listener is made on each bind, so a recycled row reports the country it now shows,
        // not the one it showed before.
        countryViewHolder.itemView.setOnClickListener(new CountryClickListener(this, country));
    }

    public final class CountryViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;

        public CountryViewHolder(View view) {
            super(view);
            this.nameView = (TextView) view.findViewById(R.id.valueText);
        }
    }
}
