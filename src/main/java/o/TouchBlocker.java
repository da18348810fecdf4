/*
 * Returning true marks each touch as handled, so the attached view's own onTouchEvent is skipped.
 */
package o;

import android.view.MotionEvent;
import android.view.View;

// Consumes every touch event
public final class TouchBlocker implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
