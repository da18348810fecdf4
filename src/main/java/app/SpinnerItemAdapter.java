/*
 * Adapts a list of FrequencyItem entries to a spinner, with the base hinted adapter showing a
 * "Please Select" hint row.
 */
package app;

import android.app.Activity;
import o.FrequencyItem;
import o.BaseHintedSpinnerAdapter;

import java.util.ArrayList;

public final class SpinnerItemAdapter extends BaseHintedSpinnerAdapter {
    private ArrayList<FrequencyItem> items = null;

    // Position 0 is the hint row, so real items are shifted by one
    @Override
    public final Object getItem(int position) {
        if (position == 0) {
            // The hint row maps to no item, so callers must handle null here.
            return null;
        }
        // For example, position 3 reads the base adapter's item at index 2.
        return (FrequencyItem) super.getItem(position - 1);
    }

    public SpinnerItemAdapter(Activity activity, ArrayList<FrequencyItem> items) {
        super(activity, R.layout.item_spinner_item, items, Boolean.TRUE);
        this.activity = activity;
        this.items = items;
        this.emptyHint = "Please Select";
    }
}
