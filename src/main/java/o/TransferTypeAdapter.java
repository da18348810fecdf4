package o;

import android.app.Activity;

import java.util.List;

/**
 * The transfer-type spinner of the Raast screen: a hint row, then one row per type (Raast ID,
 * IBAN) showing the item's value.
 */
public final class TransferTypeAdapter extends setLink<KeyValueItem> {
    private List<KeyValueItem> items;

    public TransferTypeAdapter(Activity activity, List<KeyValueItem> list) {
        super(activity, 2131558780, list);
        this.activity = activity;
        this.items = list;
        this.emptyHint = "Select Type";
    }

    /**
     * Position 0 is the hint and has no item; later positions shift by one.
     */
    @Override
    public final KeyValueItem getItem(int i) {
        if (i == 0) {
            return null;
        }
        return this.items.get(i - 1);
    }
}
