/*
 * On any focus change, gained or lost, runs the owner's pending action if one is set, then clears
 * it so it runs only once.
 */
package o;

import android.view.View;

final public class FocusClearListener implements View.OnFocusChangeListener {
    private ActionHolder owner;

    @Override
    final public void onFocusChange(View view, boolean hasFocus) {
        ActionHolder owner = this.owner;
        PendingActions.Action pendingAction = owner.pendingAction;
        if (pendingAction != null) {
            pendingAction.run();
            owner.pendingAction = null;
        }
    }

    public FocusClearListener(ActionHolder owner) {
        this.owner = owner;
    }
}
