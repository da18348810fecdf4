package app;

import android.graphics.Path;

/**
 * A cut corner: a straight diagonal between the two points that lie the corner's size along
 * each side.
 */
public class SizedEdgeStyle extends EdgeStyle {
    /** A fixed cut size, or -1 when the corner takes the size given by the model. */
    float size = -1.0f;

    @Override
    void addCorner(Path path, float x, float y, float inX, float inY, float outX, float outY, float size) {
        if (size <= 0.0f) {
            path.lineTo(x, y);
            return;
        }
        path.lineTo(x + inX * size, y + inY * size);
        path.lineTo(x + outX * size, y + outY * size);
    }
}
