/*
 * Removes one item from a card control adapter's list when clicked, using the position captured
 * when the listener was built.
 */
package o;

import android.view.View;

public final class ControlItemRemoveClickListener implements View.OnClickListener {
    private CardControlAdapter owner;
    private int position;

    public ControlItemRemoveClickListener(CardControlAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        CardControlAdapter owner = this.owner;
        int i = this.position;
        // A stale position beyond the current list size does nothing instead of throwing.
        if (i >= 0 && i < owner.items.size()) {
            String str = owner.items.get(i);
            owner.items.remove(i);
            owner.notifyItemRemoved(i);
            // This refreshes the items that shifted up. With 5 items, removing index 1 leaves 4,
            // giving range (1, 4).
            owner.notifyItemRangeChanged(i, owner.items.size());
            ItemRemoveListener removalListener = owner.clickHandler;
            if (removalListener != null) {
                // The listener is told after the list and adapter notifications are updated, and
                // gets the removed string.
                removalListener.onItemRemoved(str);
            }
            // Removing the last item clears the form's selection flag and sets the apply button to
            // a fixed colour, disabled and not clickable.
            if (owner.items.isEmpty()) {
                owner.formActivity.controlsSelected = false;
                ApplicationFormActivity binding = owner.formActivity;
                binding.applyButton.setBackgroundColor(-2894893);
                binding.applyButton.setEnabled(false);
                binding.applyButton.setClickable(false);
            }
        }
    }
}
