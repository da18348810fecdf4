/*
 * Adapts a Gender list to a spinner whose first row is the "Select Gender" hint.
 */
package o;

import android.app.Activity;

import java.util.List;

public final class GenderSpinnerAdapter extends BaseHintedSpinnerAdapter {
    private List<Gender> items;

    public GenderSpinnerAdapter(Activity activity, List<Gender> list) {
        super(activity, R.layout.item_spinner_item, list);
        this.activity = activity;
        this.items = list;
        this.emptyHint = "Select Gender";
    }

    @Override
    public final Object getItem(int i) {
        // Position 0 is the hint row and has no item; later positions shift down by one, so
        // position 3 returns list entry 2.
        if (i == 0) {
            return null;
        }
        return (Gender) super.getItem(i - 1);
    }
}
