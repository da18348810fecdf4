/*
 * Spinner adapter over a list of accounts with a "Select Account" hint row on top, so each spinner
 * position sits one ahead of its list index.
 */
package app;

import android.app.Activity;

import java.util.List;

import o.BaseHintedSpinnerAdapter;

public final class AccountListAdapter extends BaseHintedSpinnerAdapter {
    private List<AccountItem> items;

    public AccountListAdapter(Activity activity, List<AccountItem> items) {
        super(activity, R.layout.item_spinner_item, items);
        this.activity = activity;
        this.items = items;
        this.emptyHint = "Select Account";
    }

    // position 0 is the title row, so items start at position 1
    @Override
    public final Object getItem(int position) {
        // Example: position 3 returns items.get(2), and the hint row returns null.
        return position == 0 ? null : this.items.get(position - 1);
    }
}
