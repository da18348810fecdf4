/*
 * Handles touches on the checkout view and acts only on a finger lift. It marks the shared
 * checkout state as an ECOM transaction, flips its toggle, refreshes the state and starts payment
 * with an empty argument.
 */
package app;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

public final class CheckoutTouchListener implements View.OnTouchListener
{
    private CheckoutState checkoutState;
    
    public CheckoutTouchListener(final CheckoutState checkoutState) {
        this.checkoutState = checkoutState;
    }
    
    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        final CheckoutState checkoutState = this.checkoutState;
        // Reacts to a finger lift at most once every 500 ms
        if (motionEvent.getAction() == MotionEvent.ACTION_UP && SystemClock.elapsedRealtime() - checkoutState.lastEventTime >= 500L) {
            // The timestamp is stored before any processing, so a second lift within 500 ms is
            // ignored even if the payment work is slow.
            checkoutState.lastEventTime = SystemClock.elapsedRealtime();
            checkoutState.transactionType = "ECOM";
            // XOR with true negates, so toggleState false gives nextToggleState true and the
            // reverse.
            checkoutState.nextToggleState = (checkoutState.toggleState ^ true);
            checkoutState.refreshState();
            checkoutState.processPayment("");
        }
        // Returns true for every action, so the event counts as consumed even when it is not
        // ACTION_UP or falls inside the 500 ms window.
        return true;
    }
}
