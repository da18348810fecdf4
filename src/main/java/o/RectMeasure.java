package o;

import android.graphics.RectF;

/**
 * A size worked out from the bounds it applies to.
 */
public interface RectMeasure {
    float measure(RectF bounds);
}
