/*
 * Wraps another TimeInterpolator and mirrors its output, so a curve rising from 0 to 1 falls from
 * 1 to 0.
 */
package o;

import android.animation.TimeInterpolator;

public final class InvertedInterpolator implements TimeInterpolator {
    private final TimeInterpolator delegate;

    public InvertedInterpolator(TimeInterpolator interpolator) {
        delegate = interpolator;
    }

    @Override
    public final float getInterpolation(float input) {
        return 1.0F - delegate.getInterpolation(input);
    }
}
