/*
 * Keeps a shape model, its bounds and the path built from them; subclasses decide how that path is
 * applied to a view and whether clipping is used.
 */
package app;

import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

public abstract class ShapePathDelegate {
    public boolean offsetEdges = false;
    public ShapeModel shapeModel;
    public final Path path = new Path();
    public boolean forceClipping = false;
    /**
     * Starts as a zero rectangle at the origin, which passes the bounds check.
     */
    public RectF bounds = new RectF();

    public abstract void applyTo(View view);

    public abstract boolean usesClipping();

    // Rebuilds the path when the bounds are valid and a shape is set.
    public final void updatePath() {
        // Inverted bounds leave the earlier path as it was, while zero-size bounds such as
        // (0,0,0,0) still pass.
        if (this.bounds.left <= this.bounds.right && this.bounds.top <= this.bounds.bottom) {
            ShapeModel shapeModel = this.shapeModel;
            if (shapeModel != null) {
                PathProvider.Holder.INSTANCE.computePath(shapeModel, 1.0f, this.bounds, null, this.path);
            }
        }
    }
}
