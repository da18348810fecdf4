package o;

import android.view.animation.Interpolator;

/**
 * An interpolator driven by a motion that has its own velocity and comes to rest.
 */
public interface MotionInterpolator extends Interpolator {
    float getVelocity();

    boolean isStopped();
}
