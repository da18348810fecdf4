/*
 * Feeds one motion event into a velocity tracker and reads back the tracker's velocity on the
 * requested axis.
 */
package o;

import androidx.core.view.VelocityTrackerCompat;

import android.view.MotionEvent;
import android.view.VelocityTracker;

public final class DefaultVelocityProvider implements FlingController.VelocityProvider {
    @Override
    public final float getVelocity(VelocityTracker velocityTracker, MotionEvent motionEvent, int i) {
        VelocityTrackerCompat.addMovement(velocityTracker, motionEvent);
        // A unit of 1000 makes the result pixels per second rather than pixels per millisecond.
        VelocityTrackerCompat.computeCurrentVelocity(velocityTracker, 1000);
        return VelocityTrackerCompat.getAxisVelocity(velocityTracker, i);
    }
}
