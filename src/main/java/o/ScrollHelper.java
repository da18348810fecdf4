package o;

import android.view.View;

/**
 * Scrolls a target view on behalf of an auto-scroll gesture.
 */
public abstract class ScrollHelper {
    final View target;

    public ScrollHelper(View target) {
        this.target = target;
    }

    /** Scrolls the target by distance pixels. */
    public abstract void scrollTargetBy(int distance);

    /** Whether the target can scroll up (direction below 0) or down (above 0). */
    public abstract boolean canTargetScrollVertically(int direction);
}
