/*
 * On any focus change, gained or lost, dismisses the keyboard controller's pending action if there
 * is one. It then clears the field so the action is not dismissed again.
 */
package o;

import android.view.View;

public final class FocusListener implements android.view.View.OnFocusChangeListener {
    private KeyboardController owner;

    public FocusListener(KeyboardController keyboard) {
        this.owner = keyboard;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        KeyboardController keyboard = this.owner;
        DeferredActions.Action action = keyboard.pendingAction;
        if (action != null) {
            action.dismiss();
            keyboard.pendingAction = null;
        }
    }
}
