/*
 * Spinner adapter over card scheme beans whose row 0 is a hint labelled "Choose your card", so
 * each card sits one position later than its list index.
 */
package o;

import android.app.Activity;

import java.util.List;

public final class CardListAdapter extends BaseHintedSpinnerAdapter {
    private List<CardSchemeBean> cards;

    public CardListAdapter(Activity _context, List<CardSchemeBean> list) {
        super(_context, R.layout.item_card_list, list, true);
        this.activity = _context;
        this.cards = list;
        this.emptyHint = "Choose your card";
    }

    // Position 0 is the hint row.
    @Override
    public final Object getItem(int position) {
        if (position == 0) {
            return null;
        }
        // Shifts past the hint row, so position 3 returns cards.get(2).
        return this.cards.get(position - 1);
    }
}
