/*
 * A spinner of NadraCity items under a "Place Of Birth" hint row.
 */
package o;

import android.app.Activity;

import java.util.List;

public final class CityAdapter extends BaseHintedSpinnerAdapter {
    private List<NadraCity> items;

    public CityAdapter(Activity activity, List<NadraCity> list) {
        super(activity, R.layout.navigation_adapter_item, list);
        this.activity = activity;
        this.items = list;
        this.emptyHint = "Place Of Birth";
    }

    @Override
    public final Object getItem(int i) {
        // Row 0 is the hint and has no item; row i is list entry i-1, so row 1 gives the first
        // city.
        if (i == 0) {
            return null;
        }
        return this.items.get(i - 1);
    }
}
