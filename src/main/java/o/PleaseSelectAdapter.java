/*
 * Spinner adapter that puts a "Please Select" hint row ahead of the supplied items.
 */
package o;

import android.app.Activity;

import java.util.ArrayList;

public final class PleaseSelectAdapter extends HintArrayAdapter {
    private ArrayList<SelectableItem> items;

    public PleaseSelectAdapter(Activity activity, ArrayList<SelectableItem> arrayList) {
        super(activity, R.layout.item_spinner_item, arrayList, Boolean.TRUE);
        this.activity = activity;
        this.items = arrayList;
        this.hint = "Please Select";
    }

    // Position 0 is the hint row, so real items are shifted by one.
    @Override
    public final Object getItem(int i) {
        if (i == 0) {
            return null;
        }
        // For i = 3 this returns list element 2; callers must null-check because position 0 gives
        // null.
        return (SelectableItem) super.getItem(i - 1);
    }
}
