/*
 * Forwards every click, from whichever view it is attached to, to the owning KeyboardInputScreen's
 * onActionClick.
 */
package app;

import android.view.View;

public  final class KeyboardActionClickListener implements View.OnClickListener {

    private KeyboardInputScreen owner;

    @Override
    final public void onClick(final View view) {
        owner.onActionClick();
    }

    /**
     * Constructs a new {@code app.KeyboardActionClickListener} instance.
     */
    public KeyboardActionClickListener(KeyboardInputScreen owner) {
        super();
        this.owner = owner;
    }
}
