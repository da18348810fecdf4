/*
 * Spinner adapter for Purpose items whose first row is a hint.
 */
package o;

import android.app.Activity;

import java.util.List;

public final class PurposeAdapter extends BaseHintedSpinnerAdapter {
    private List<Purpose> items;

    public PurposeAdapter(Activity activity, List<Purpose> list) {
        super(activity, R.layout.item_spinner_item, list);
        this.activity = activity;
        this.items = list;
        this.emptyHint = "Select Purpose of Payment";
    }

    @Override
    public final Object getItem(int i) {
        // Position 0 is the "Select Purpose of Payment" hint and has no item. Later positions
        // shift down by one, so position 1 returns list index 0.
        if (i == 0) {
            return null;
        }
        return (Purpose) this.items.get(i - 1);
    }
}
