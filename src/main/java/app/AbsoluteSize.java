package app;

import android.graphics.RectF;

/**
 * A size in pixels that does not depend on the bounds.
 */
public final class AbsoluteSize implements SizeMeasure {
    private final float size;

    public AbsoluteSize(float size) {
        this.size = size;
    }

    @Override
    public final float measure(RectF bounds) {
        return this.size;
    }
}
