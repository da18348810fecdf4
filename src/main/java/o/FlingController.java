package o;

import android.view.MotionEvent;
import android.view.VelocityTracker;

/**
 * Fling handling for motion from a rotary or other non-touch axis: the provider gives the
 * current velocity along an axis (DefaultVelocityProvider measures it with a VelocityTracker).
 */
public final class FlingController {
    private FlingController() {
    }

    public interface VelocityProvider {
        float getVelocity(VelocityTracker velocityTracker, MotionEvent motionEvent, int axis);
    }
}
