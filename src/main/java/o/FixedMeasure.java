/*
 * A rectangle measure that ignores the rectangle it is given and returns the constant it was built
 * with.
 */
package o;

import android.graphics.RectF;

import java.util.Arrays;

public final class FixedMeasure implements RectMeasure {
    private final float value;

    public FixedMeasure(float value) {
        this.value = value;
    }

    @Override // o.RectMeasure
    public final float measure(RectF rectF) {
        return this.value;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FixedMeasure)) {
            return false;
        }
        // Two measures are equal when their constants compare equal with ==, and hashCode is
        // computed from that single boxed value.
        return this.value == ((FixedMeasure) obj).value;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.value)});
    }
}
