/*
 * Spinner adapter that reserves position 0 for a hint row and offsets the real items below it.
 */
package o;

import android.app.Activity;

import java.util.ArrayList;

public final class HintedAdapter extends BaseListAdapter {
    private ArrayList<OptionItem> items;

    public HintedAdapter(final Activity activity, final ArrayList<OptionItem> items) {
        super(activity, R.layout.item_spinner_item, items, true);
        this.activity = activity;
        this.items = items;
        // Shown as the hint row's text.
        this.hintText = "Please Select";
    }

    @Override
    public final Object getItem(final int index) {
        // Position 0 is the hint row, so real items are shifted by one
        if (index == 0) {
            return null;
        }
        // Index 1 maps to the first list item, super.getItem(0).
        return (OptionItem) super.getItem(index - 1);
    }
}
