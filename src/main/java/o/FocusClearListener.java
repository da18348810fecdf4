package o;

import android.view.View;

/**
 * On any focus change, gained or lost, runs the owner's pending action at most once, then clears
 * it.
 */
final public class FocusClearListener implements View.OnFocusChangeListener {
    private FocusOwner owner;

    @Override
    final public void onFocusChange(View view, boolean hasFocus) {
        FocusOwner owner = this.owner;
        UiActions.PendingAction pendingAction = owner.pendingAction;
        if (pendingAction != null) {
            pendingAction.execute();
            owner.pendingAction = null;
        }
    }

    public FocusClearListener(FocusOwner owner) {
        this.owner = owner;
    }
}
