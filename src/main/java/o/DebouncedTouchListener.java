/*
 * Turns a finger release on a view into a toggle of the controller's block state, and ignores
 * releases that come less than 500 ms after the last handled one.
 */
package o;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

public final class DebouncedTouchListener implements View.OnTouchListener {
    private BlockToggleController target;

    public DebouncedTouchListener(BlockToggleController controller) {
        this.target = controller;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        BlockToggleController controller = target;
        // Releases within 500 ms of the last handled one are ignored
        if (motionEvent.getAction() == MotionEvent.ACTION_UP && SystemClock.elapsedRealtime() - controller.lastEventTime >= 500) {
            // The timestamp lives on the controller, so listeners sharing one controller share the
            // window: releases at 1000 and 1300 ms toggle once.
            controller.lastEventTime = SystemClock.elapsedRealtime();
            controller.prepareToggle();
            controller.updateBlock(Boolean.valueOf(!controller.blockState.block.booleanValue()), "");
        }
        return true;
    }
}
