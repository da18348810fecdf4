package o;

import android.app.Activity;
import app.SourceOfIncome;

import java.util.List;

public final class IncomeAdapter extends BaseHintedSpinnerAdapter {
    private List<SourceOfIncome> items;

    public IncomeAdapter(Activity activity, List<SourceOfIncome> list) {
        super(activity, R.layout.item_spinner_item, list);
        this.activity = activity;
        this.items = list;
        // Shown in row 0, where getItem returns null.
        this.emptyHint = "Select Source of Income";
    }

    // Position 0 is the hint row, so items are shifted by one.
    @Override
    public final Object getItem(int i) {
        if (i == 0) {
            return null;
        }
        // For example, position 1 returns the first income source.
        return (SourceOfIncome) super.getItem(i - 1);
    }
}
