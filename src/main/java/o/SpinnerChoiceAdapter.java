/*
 * Spinner adapter that puts a "Please Select" hint at position 0 and shifts the real choices down
 * by one.
 */
package o;

import android.app.Activity;

import java.util.ArrayList;

public final class SpinnerChoiceAdapter extends BaseHintedSpinnerAdapter
{
    private ArrayList<SpinnerChoice> items;

    public SpinnerChoiceAdapter(final Activity dispatchDisplayHint, final ArrayList<SpinnerChoice> items) {
        super(dispatchDisplayHint, 2131558780, items, true);
        this.activity = dispatchDisplayHint;
        this.items = items;
        this.emptyHint = "Please Select";
    }

    @Override
    public final Object getItem(final int n) {
        // Position 0 is the hint and has no item, so callers get null.
        if (n == 0) {
            return null;
        }
        // For example, getItem(3) returns the third choice, stored at index 2.
        return super.getItem(n - 1);
    }

}
