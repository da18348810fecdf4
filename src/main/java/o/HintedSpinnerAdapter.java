/*
 * Spinner adapter over a SpinnerOption list that uses the item_spinner_item layout. It shows
 * "Please Select" as a hint row at position 0.
 */
package o;

import android.app.Activity;

import java.util.ArrayList;

public final class HintedSpinnerAdapter extends BaseHintedSpinnerAdapter {
    private ArrayList<SpinnerOption> items;

    public HintedSpinnerAdapter(Activity activity, ArrayList<SpinnerOption> arrayList) {
        super(activity, R.layout.item_spinner_item, arrayList, Boolean.TRUE);
        this.activity = activity;
        this.items = arrayList;
        emptyHint = "Please Select";
    }

    // Position 0 is the hint row, so real items are shifted by one.
    @Override
    public final Object getItem(int i) {
        if (i == 0) {
            return null;
        }
        // For example, position 3 returns the superclass item at list index 2, and position 0
        // returns null rather than an option.
        return (SpinnerOption) super.getItem(i - 1);
    }
}
