/*
 * Builds Android PathInterpolator instances, either from a Path or from cubic control points,
 * through the nested Impl factory.
 */
package app;

import android.graphics.Path;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

public final class PathInterpolators {
    /**
     * PathInterpolator requires the path to start at (0,0) and end at (1,1).
     */
    public static Interpolator create(Path path) {
        return Impl.fromPath(path);
    }

    /**
     * The two control points shape a cubic curve that runs from (0,0) to (1,1).
     */
    public static Interpolator createCubic(float x1, float y1, float x2, float y2) {
        return Impl.fromCubic(x1, y1, x2, y2);
    }

    static class Impl {
        static Interpolator fromPath(Path path) {
            return new PathInterpolator(path);
        }

        static Interpolator fromQuad(float controlX, float controlY) {
            return new PathInterpolator(controlX, controlY);
        }

        static Interpolator fromCubic(float controlX1, float controlY1, float controlX2, float controlY2) {
            return new PathInterpolator(controlX1, controlY1, controlX2, controlY2);
        }
    }
}
