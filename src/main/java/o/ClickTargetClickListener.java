/*
 * Forwards view clicks to a ClickTarget, throttled through the target's shared lastClickTime.
 */
package o;

import android.os.SystemClock;
import android.view.View;

public final class ClickTargetClickListener implements View.OnClickListener {
    private ClickTarget debouncer;

    public ClickTargetClickListener(ClickTarget clickTarget) {
        this.debouncer = clickTarget;
    }

    @Override
    public final void onClick(View view) {
        ClickTarget clickTarget = this.debouncer;
        // Ignore clicks that come within 500 ms of the last accepted one.
        if (SystemClock.elapsedRealtime() - clickTarget.lastClickTime >= 500) {
            // The click is stamped before handleClick runs and the check is >= 500, so with the
            // last accepted click at 1000 ms one at 1400 is ignored and one at 1500 accepted.
            clickTarget.lastClickTime = SystemClock.elapsedRealtime();
            clickTarget.clicked = true;
            clickTarget.handleClick(true);
        }
    }
}
