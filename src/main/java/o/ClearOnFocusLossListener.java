/*
 * Closes the owner's open tooltip on every focus change of the view it listens to, whether focus
 * is gained or lost, then clears the owner's reference to it.
 */
package o;

import android.view.View;

public final class ClearOnFocusLossListener implements View.OnFocusChangeListener {
    private BillTooltipActivity owner;

    public ClearOnFocusLossListener(BillTooltipActivity owner) {
        this.owner = owner;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        BillTooltipActivity owner = this.owner;
        // After the field is nulled, later focus changes skip the close.
        if (owner.activeTooltip != null) {
            owner.activeTooltip.close();
            owner.activeTooltip = null;
        }
    }
}
