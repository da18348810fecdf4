/*
 * Rect measure that adds a fixed offset to another measure's result and clamps the sum at zero.
 * Nested offset measures are flattened at construction, so the stored delegate is never an
 * OffsetMeasure. Equality and the hash use the delegate and the total offset.
 */
package o;

import android.graphics.RectF;

import java.util.Arrays;

public final class OffsetMeasure implements RectMeasure {
    private final float offset;
    private final RectMeasure delegate;

    // Collapses nested offset wrappers into one by summing their offsets.
    public OffsetMeasure(float f, RectMeasure other) {
        // For example, new OffsetMeasure(2, new OffsetMeasure(3, m)) stores offset 5 over m,
        // however deep the nesting.
        while (true) {
            boolean z = other instanceof OffsetMeasure;
            if (!z) {
                break;
            }
            f += ((OffsetMeasure) other).offset;
            other = ((OffsetMeasure) other).delegate;
        }
        this.delegate = other;
        this.offset = f;
    }

    @Override
    public final float measure(RectF rectF) {
        // Clamping comes after the sum: a delegate result of 4 with offset -6 gives 0, not -2.
        return Math.max(0.0f, this.delegate.measure(rectF) + this.offset);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        boolean z2 = obj instanceof OffsetMeasure;
        if (!z2) {
            return false;
        }
        OffsetMeasure offsetMeasure = (OffsetMeasure) obj;
        // Because of flattening, measures built by different nestings over equal delegates with
        // the same total offset compare equal.
        return this.delegate.equals(offsetMeasure.delegate) && this.offset == offsetMeasure.offset ? z : false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.delegate, Float.valueOf(this.offset)});
    }
}
