/*
 * Spinner adapter over complaint categories that puts a "Select Category" hint row ahead of the
 * real entries.
 */
package o;

import android.app.Activity;

import java.util.List;

public final class CategoryAdapter extends BaseHintedSpinnerAdapter {
    private List<ComplaintCategory> categories;

    @Override // o.BaseHintedSpinnerAdapter
    public final Object getItem(int i) {
        // Position 0 is the hint and yields null; later positions shift down by one, so position 3
        // returns categories.get(2).
        return i == 0 ? null : this.categories.get(i - 1);
    }

    public CategoryAdapter(Activity activity, List<ComplaintCategory> list) {
        super(activity, R.layout.item_spinner_item, list, Boolean.TRUE);
        this.activity = activity;
        this.categories = list;
        this.emptyHint = "Select Category";
    }
}
