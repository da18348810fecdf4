package app;

import android.graphics.Path;

/**
 * How one corner of a ShapeModel is drawn. This base draws a sharp corner; DefaultEdgeStyle
 * rounds it and SizedEdgeStyle cuts it.
 */
public class EdgeStyle {

    /**
     * Adds the corner at (x, y) to the path, which already ends on the incoming side. (inX, inY)
     * points from the corner back along the incoming side and (outX, outY) along the outgoing side,
     * both unit axis directions; size is how far along each side the corner reaches.
     */
    void addCorner(Path path, float x, float y, float inX, float inY, float outX, float outY, float size) {
        path.lineTo(x, y);
    }
}
