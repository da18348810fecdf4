/*
 * Closes the owner's shown tooltip on any focus change of a watched view, whether it gains or
 * loses focus.
 */
package o;

import android.view.View;

public final class BillTooltipFocusListener implements View.OnFocusChangeListener {
    private BillTooltipActivity owner;

    public BillTooltipFocusListener(BillTooltipActivity owner) {
        this.owner = owner;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        BillTooltipActivity owner = this.owner;
        ViewTooltip.TooltipView pendingTask = owner.activeTooltip;
        if (pendingTask != null) {
            pendingTask.close();
            // Clearing the field makes a later focus change do nothing instead of closing the same
            // tooltip again.
            owner.activeTooltip = null;
        }
    }
}
