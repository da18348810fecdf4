/*
 * Runnable that turns the holder activity's submit button back on, making it clickable and
 * enabled, and sets its background colour.
 */
package o;

import android.widget.Button;

public final class EnableButtonRunnable implements Runnable {
    private TooltipFormActivity holder;

    public EnableButtonRunnable(TooltipFormActivity holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        Button defaultButton = this.holder.submitButton;
        defaultButton.setClickable(true);
        defaultButton.setEnabled(true);
        // The colour is a packed ARGB int, as setBackgroundColor expects.
        defaultButton.setBackgroundColor(-14474461);
    }
}
