package o;

import android.app.Activity;

import java.util.List;

/** Spinner adapter of the complaint templates of a sub-category; row 0 is the hint. */
public final class TempCategoryAdapter extends BaseHintedSpinnerAdapter {
    private List<ComplaintTempCategory> tempCategories;

    public TempCategoryAdapter(Activity activity, List<ComplaintTempCategory> list) {
        super(activity, R.layout.item_spinner_item, list, Boolean.TRUE);
        this.activity = activity;
        this.tempCategories = list;
        this.emptyHint = "Select Complaint Type";
    }

    @Override
    public final Object getItem(int i) {
        return i == 0 ? null : this.tempCategories.get(i - 1);
    }
}
