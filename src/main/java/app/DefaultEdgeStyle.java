package app;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * A rounded corner: a quarter circle whose radius is the corner's size.
 */
public class DefaultEdgeStyle extends EdgeStyle {
    /** A fixed radius, or -1 when the corner takes the size given by the model. */
    float size = -1.0f;

    @Override
    void addCorner(Path path, float x, float y, float inX, float inY, float outX, float outY, float size) {
        if (size <= 0.0f) {
            path.lineTo(x, y);
            return;
        }
        float centerX = x + (inX + outX) * size;
        float centerY = y + (inY + outY) * size;
        path.lineTo(x + inX * size, y + inY * size);
        // The arc starts opposite the outgoing direction and turns a quarter clockwise.
        float startAngle = (float) Math.toDegrees(Math.atan2(-outY, -outX));
        path.arcTo(new RectF(centerX - size, centerY - size, centerX + size, centerY + size), startAngle, 90.0f, false);
    }
}
