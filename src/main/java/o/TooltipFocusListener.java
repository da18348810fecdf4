/*
 * Whenever the watched view's focus changes, in either direction, closes the tooltip kept in a
 * shared holder and clears the holder's reference, so a second change does nothing.
 */
package o;

import android.view.View;

public final class TooltipFocusListener implements View.OnFocusChangeListener {
    private FocusListenerHolder holder;

    public TooltipFocusListener(FocusListenerHolder focusListenerHolder) {
        this.holder = focusListenerHolder;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        FocusListenerHolder focusListenerHolder = this.holder;
        ViewTooltip.TooltipView activeTooltip = focusListenerHolder.activeTooltip;
        if (activeTooltip != null) {
            activeTooltip.close();
            focusListenerHolder.activeTooltip = null;
        }
    }
}
