/*
 * Size computed from a bounds rectangle, so absolute and relative sizes are read through one call.
 */
package app;

import android.graphics.RectF;

public interface SizeMeasure {
   float measure(RectF bounds);
}
