/*
 * On any focus change, gained or lost, calls cancel on the holder's pending action, if any, and
 * clears it.
 */
package o;

import android.view.View;

public final class PendingActionFocusListener implements View.OnFocusChangeListener {

    private FocusListenerHolder holder;

    public PendingActionFocusListener(FocusListenerHolder listenerHolder) {
        this.holder = listenerHolder;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocusChanged) {
        FocusListenerHolder listenerHolder = holder;
        ViewTooltip.PendingAction pendingAction = listenerHolder.pendingAction;
        if (pendingAction != null) {
            pendingAction.cancel();
            // Clearing the field stops a later focus change from cancelling the same action again.
            listenerHolder.pendingAction = null;
        }
    }
}
