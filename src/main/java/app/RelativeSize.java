package app;

import android.graphics.RectF;

/**
 * A size given as a fraction of the shorter side of the bounds, so 0.5 makes a full half circle.
 */
public final class RelativeSize implements SizeMeasure {
    private final float fraction;

    public RelativeSize(float fraction) {
        this.fraction = fraction;
    }

    @Override
    public final float measure(RectF bounds) {
        return this.fraction * Math.min(bounds.width(), bounds.height());
    }
}
