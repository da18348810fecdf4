/*
 * On any focus change, gained or lost, closes the tooltip the activity is showing and drops the
 * activity's reference to it.
 */
package o;

import android.view.View;

public final class FormTooltipFocusListener implements View.OnFocusChangeListener {
    private TooltipFormActivity event;

    public FormTooltipFocusListener(TooltipFormActivity event) {
        this.event = event;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        TooltipFormActivity event = this.event;
        // The null check keeps a second focus change from closing the same tooltip twice.
        if (event.shownTooltip != null) {
            event.shownTooltip.close();
            event.shownTooltip = null;
        }
    }
}
