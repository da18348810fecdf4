/*
 * Feeds complaint sub-categories to a hinted spinner. Position 0 shows the hint, so every real
 * item sits one place later than in the list.
 */
package o;

import android.app.Activity;

import java.util.List;

/** Spinner adapter of the complaint sub-categories; row 0 is the hint. */
public final class SubCategoryAdapter extends BaseHintedSpinnerAdapter {
    private List<ComplaintSubCategory> subCategories;

    public SubCategoryAdapter(Activity activity, List<ComplaintSubCategory> list) {
        super(activity, R.layout.item_spinner_item, list, Boolean.TRUE);
        this.activity = activity;
        this.subCategories = list;
        this.emptyHint = "Select Sub Category";
    }

    @Override
    public final Object getItem(int i) {
        // Position 1 gives list element 0, and position 0 gives null, so a caller can tell that no
        // sub-category was chosen.
        return i == 0 ? null : this.subCategories.get(i - 1);
    }
}
