package o;

import android.app.Activity;

import java.util.List;

/**
 * Spinner adapter of the relationships for the KYC forms; row 0 is the hint.
 */
public final class RelationshipAdapter extends BaseHintedSpinnerAdapter {
    private List<?> items;

    @Override // o.BaseHintedSpinnerAdapter
    public final Object getItem(int i) {
        // Position 0 is the hint row; position i shows list index i - 1.
        return i == 0 ? null : this.items.get(i - 1);
    }

    public RelationshipAdapter(Activity activity, List<?> list) {
        super(activity, R.layout.item_spinner_item, list, Boolean.TRUE);
        this.activity = activity;
        this.items = list;
        this.emptyHint = "Select Relationship";
    }
}
