package app;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * Builds the outline of a ShapeModel inside given bounds.
 */
public final class PathProvider {

    /**
     * Holds the shared instance.
     */
    public static final class Holder {
        public static final PathProvider INSTANCE = new PathProvider();

        private Holder() {
        }
    }

    /**
     * Replaces the content of path with the outline of the model in bounds, clockwise from the top
     * left corner. Each corner's size is scaled by interpolation. The listener is not called here;
     * callers pass null.
     */
    public final void computePath(ShapeModel model, float interpolation, RectF bounds, Object listener, Path path) {
        path.rewind();
        float topLeft = model.leftSize.measure(bounds) * interpolation;
        float topRight = model.rightSize.measure(bounds) * interpolation;
        float bottomRight = model.topSize.measure(bounds) * interpolation;
        float bottomLeft = model.bottomSize.measure(bounds) * interpolation;
        // Starts on the left side, just below the top left corner.
        path.moveTo(bounds.left, bounds.top + Math.max(topLeft, 0.0f));
        model.leftEdge.addCorner(path, bounds.left, bounds.top, 0.0f, 1.0f, 1.0f, 0.0f, topLeft);
        model.rightEdge.addCorner(path, bounds.right, bounds.top, -1.0f, 0.0f, 0.0f, 1.0f, topRight);
        model.topEdge.addCorner(path, bounds.right, bounds.bottom, 0.0f, -1.0f, -1.0f, 0.0f, bottomRight);
        model.bottomEdge.addCorner(path, bounds.left, bounds.bottom, 1.0f, 0.0f, 0.0f, -1.0f, bottomLeft);
        path.close();
    }
}
