package o;

import android.view.animation.Interpolator;

/**
 * An {@link Interpolator} that also reports a float value.
 */
public abstract class ProgressInterpolator implements
        Interpolator {

    /**
     * Reported alongside interpolation; subclasses define its meaning and range.
     */
    public abstract float getValue();
}
