/*
 * Runs an action stored on a shared ActionHolder the next time the watched view's focus changes,
 * then clears it. hasFocus is ignored, so gaining or losing focus both trigger it.
 */
package o;

import android.view.View;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    private ActionHolder holder;

    public FocusChangeListener(final ActionHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(final View view, final boolean hasFocus) {
        final ActionHolder holder = this.holder;
        final PendingActions.Action pendingAction = holder.pendingAction;
        // Run the pending action once, then clear it
        if (pendingAction != null) {
            pendingAction.run();
            holder.pendingAction = null;
        }
    }
}
