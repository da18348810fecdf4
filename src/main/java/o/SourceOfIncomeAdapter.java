package o;

import android.app.Activity;

import java.util.List;

public final class SourceOfIncomeAdapter extends HintArrayAdapter {
    private List<IncomeSource> items;

    public SourceOfIncomeAdapter(Activity activity, List<IncomeSource> list) {
        super(activity, 2131558780, list);
        this.activity = activity;
        this.items = list;
        // Shown in row 0, where getItem returns null.
        this.hint = "Select Source of Income";
    }

    // Position 0 is the hint row, so items are shifted by one.
    @Override
    public final Object getItem(int i) {
        if (i == 0) {
            return null;
        }
        // For example, position 1 returns the first income source.
        return (IncomeSource) super.getItem(i - 1);
    }
}
