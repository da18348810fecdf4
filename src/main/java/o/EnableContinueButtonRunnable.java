/*
 * Runnable that makes the action button, reached through its ButtonOwner, clickable and enabled
 * again, and gives it a fixed background color.
 */
package o;

import android.widget.Button;

public final class EnableContinueButtonRunnable implements Runnable {
    private ButtonOwner holder;

    public EnableContinueButtonRunnable(ButtonOwner buttonOwner) {
        this.holder = buttonOwner;
    }

    @Override
    public final void run() {
        Button btnContinue = this.holder.outer.actionButton;
        btnContinue.setClickable(true);
        btnContinue.setEnabled(true);
        btnContinue.setBackgroundColor(-14474461);
    }
}
