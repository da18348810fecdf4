package o;

import android.app.Activity;
import app.AnnotationEntry;

import java.util.List;

public final class IncomeAdapter extends setLink {
    private List<AnnotationEntry> items;

    public IncomeAdapter(Activity activity, List<AnnotationEntry> list) {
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
        return (AnnotationEntry) super.getItem(i - 1);
    }
}
