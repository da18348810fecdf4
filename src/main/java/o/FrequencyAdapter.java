/*
 * Spinner adapter for payment frequencies, with "Payment Occurrence" set as its hint text.
 */
package o;

import android.app.Activity;

import java.util.List;

public final class FrequencyAdapter extends BaseHintedSpinnerAdapter {
    private List<FrequencyItem> items;

    public FrequencyAdapter(Activity activity, List<FrequencyItem> list) {
        super(activity, R.layout.item_spinner_item, list);
        this.activity = activity;
        this.items = list;
        this.emptyHint = "Payment Occurrence";
    }

    /**
     * Position 0 is the hint row and yields null; later positions shift down one, so position 3
     * gives items.get(2).
     */
    public final Object getItem(int i) {
        int i2 = i - 1;
        if (i == 0) {
            return null;
        }
        return this.items.get(i2);
    }
}
