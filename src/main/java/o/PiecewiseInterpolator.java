/*
 * Maps an input to a value from a table of samples spaced 1/(n-1) apart, returning 1 at or above 1
 * and 0 at or below 0.
 */
package o;

import android.view.animation.Interpolator;

// Interpolates linearly between evenly spaced values.
abstract class PiecewiseInterpolator implements Interpolator {
    private final float[] values;
    private final float step;

    protected PiecewiseInterpolator(float[] values) {
        this.values = values;
        // Requires at least two values for a finite step.
        this.step = 1.0f / ((float) (values.length - 1));
    }

    @Override
    public float getInterpolation(float f) {
        float f2 = 1.0f;
        if (f >= f2) {
            return f2;
        }
        float f3 = 0.0f;
        if (f <= f3) {
            return f3;
        }
        float[] values = this.values;
        // Segment index, capped at length minus 2 so that min+1 stays inside the array. With 5
        // values and f=0.6, (int)(4*0.6) is 2, and that segment starts at 2*0.25 = 0.5.
        int min = Math.min((int) ((values.length - 1) * f), values.length - 2);
        float f4 = this.step;
        float f5 = ((float) min) * f4;
        float[] values2 = this.values;
        // Continuing the example, (0.6-0.5)/0.25 = 0.4, so the result lies 0.4 of the way from
        // values[2] to values[3].
        return values2[min] + (((f - f5) / f4) * (values2[min + 1] - values2[min]));
    }
}
