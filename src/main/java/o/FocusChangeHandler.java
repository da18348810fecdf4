/*
 * On any focus change, gained or lost, closes the holder's active tooltip if one is open. It then
 * clears that reference so a later change finds nothing to close.
 */
package o;

import android.view.View;

public final class FocusChangeHandler implements View.OnFocusChangeListener {
    private FocusListenerHolder holder;

    public FocusChangeHandler(FocusListenerHolder focusListener) {
        this.holder = focusListener;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        FocusListenerHolder owner = this.holder;
        ViewTooltip.TooltipView pending = owner.activeTooltip;
        if (pending != null) {
            pending.close();
            owner.activeTooltip = null;
        }
    }
}
