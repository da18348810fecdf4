/*
 * Handles touches on the POS option of a TransactionScreen. It acts only on ACTION_UP, then
 * records the time, sets the transaction type to POS and toggles the pending check state. Finally,
 * it refreshes the views and proceeds with an empty argument.
 */
package o;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

public final class PosTouchListener implements View.OnTouchListener {
    private TransactionScreen screen;

    public PosTouchListener(TransactionScreen transactionScreen) {
        screen = transactionScreen;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        TransactionScreen current = screen;
        // Acts on ACTION_UP only, ignoring touches within 500 ms of the last one
        if (motionEvent.getAction() == MotionEvent.ACTION_UP && SystemClock.elapsedRealtime() - current.lastEventTime >= 500) {
            current.lastEventTime = SystemClock.elapsedRealtime();
            current.transactionType = "POS";
            current.pendingChecked = !current.checked;
            current.updateViews();
            current.proceed("");
        }
        // Returning true consumes every event, including ignored ones, so the view's own touch
        // handling does not run.
        return true;
    }
}
