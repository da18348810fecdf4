/*
 * Base for shapes that build a Path between two points; neither constructor stores anything.
 */
package app;

import android.content.Context;
import android.graphics.Path;
import android.util.AttributeSet;

public abstract class PathShape {
   public PathShape() {
   }

   public PathShape(Context context, AttributeSet attrs) {
   }

   public abstract Path createPath(float x1, float y1, float x2, float y2);
}
