/*
 * Focus listener that cancels the pending action held by its PendingActionHolder whenever the view
 * gains or loses focus.
 */
package o;

import android.view.View;

public final class AppBarLayoutBaseBehavior implements View.OnFocusChangeListener {
    private PendingActionHolder owner;

    public AppBarLayoutBaseBehavior(PendingActionHolder pendingActionHolder) {
        this.owner = pendingActionHolder;
    }

    // Any focus change cancels and clears the pending action.
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        PendingActionHolder pendingActionHolder = this.owner;
        ViewTooltip.TooltipView worker = pendingActionHolder.pending;
        if (worker != null) {
            worker.cancel();
            // Clearing the field makes later focus changes no-ops, so the same worker is never
            // cancelled twice.
            pendingActionHolder.pending = null;
        }
    }
}
