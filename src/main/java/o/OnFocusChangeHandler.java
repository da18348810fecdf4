/*
 * On every focus change, gained or lost, runs the owner's pending action once and then clears it,
 * so later focus changes do nothing until a new action is set.
 */
package o;

import android.view.View;

/**
 * Runs and clears the owner's pending action when focus changes.
 */
public final class OnFocusChangeHandler implements View.OnFocusChangeListener {
    private PendingActionOwner owner;

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        PendingActions.Action pendingAction = this.owner.pendingAction;
        if (pendingAction != null) {
            pendingAction.run();
            this.owner.pendingAction = null;
        }
    }

    public OnFocusChangeHandler(PendingActionOwner owner) {
        this.owner = owner;
    }
}
