/*
 * Touch listener that reports each finger lift to a TapTracker, updating its doubleTap flag and
 * last tap time around the onTap call.
 */
package o;

import android.view.MotionEvent;
import android.view.View;

public final class DoubleTapListener implements View.OnTouchListener {
    private TapTracker target;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        TapTracker tracker = this.target;
        int action = motionEvent.getAction();
        if (action == 1) {
            long currentTimeMillis = System.currentTimeMillis() - tracker.lastTapTime;
            // A lift more than 300 ms after the previous one, or a clock that has gone backwards,
            // clears doubleTap before onTap runs.
            if (currentTimeMillis < 0 || currentTimeMillis > 300) {
                tracker.doubleTap = false;
            }
            tracker.onTap();
            tracker.doubleTap = true;
            tracker.lastTapTime = System.currentTimeMillis();
        }
        // Returning false leaves the event for the view's other handling.
        return false;
    }

    public DoubleTapListener(TapTracker tracker) {
        this.target = tracker;
    }
}
