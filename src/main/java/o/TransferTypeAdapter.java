/*
 * A spinner adapter of transaction types whose first row is the "Select Transaction" hint.
 */
package o;

import android.app.Activity;

import java.util.List;

public final class TransferTypeAdapter extends BaseHintedSpinnerAdapter {
   private List<KeyValueItem> items;

   public TransferTypeAdapter(Activity activity, List<KeyValueItem> items) {
      super(activity, R.layout.item_spinner_item, items);
      this.activity = activity;
      this.items = items;
      this.emptyHint = "Select Transaction";
   }

   // Position 0 is the prompt row, so items are shifted by one.
   @Override
   public final Object getItem(int position) {
      // For example, position 1 gives items.get(0), while position 0 gives null.
      return position == 0 ? null : (KeyValueItem)this.items.get(position - 1);
   }
}
