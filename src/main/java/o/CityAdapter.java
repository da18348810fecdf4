package o;

import android.app.Activity;

import java.util.List;

/**
 * Spinner adapter of the NADRA cities for the place of birth; row 0 is the hint.
 */
public final class CityAdapter extends setLink {
    private List<DelegatingScheduledFuture> cities;

    @Override // o.setLink
    public final Object getItem(int i) {
        // Position 0 is the hint row; position i shows list index i - 1.
        return i == 0 ? null : this.cities.get(i - 1);
    }

    public CityAdapter(Activity activity, List<DelegatingScheduledFuture> list) {
        super(activity, 2131558780, list, Boolean.TRUE);
        this.activity = activity;
        this.cities = list;
        this.emptyHint = "Select Place of Birth";
    }
}
