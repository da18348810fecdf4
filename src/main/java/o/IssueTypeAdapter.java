/*
 * A spinner adapter that lists issue types below a hint row.
 */
package o;

import android.app.Activity;

import java.util.List;

public final class IssueTypeAdapter extends BaseHintedSpinnerAdapter {
    private List<IssueType> items;

    public IssueTypeAdapter(Activity activity, List<IssueType> items) {
        super(activity, R.layout.item_spinner_item, items, true);
        this.activity = activity;
        this.items = items;
        this.emptyHint = "Select Issue Type";
    }

    @Override // android.widget.Adapter
    public final Object getItem(int position) {
        // Position 0 is the hint row, items follow it
        if (position == 0) {
            // Callers receive null for the hint row and must handle it; for example, position 3
            // returns items.get(2).
            return null;
        }
        return this.items.get(position - 1);
    }
}
