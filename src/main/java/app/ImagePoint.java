package app;

/**
 * A point of interest in an image, such as a finder pattern's centre. Equal coordinates make equal
 * points.
 */
public class ImagePoint implements DecodedPoint {
    public final float x;
    public final float y;

    public ImagePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ImagePoint)) {
            return false;
        }
        ImagePoint point = (ImagePoint) other;
        return x == point.x && y == point.y;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(x) * 31 + Float.floatToIntBits(y);
    }

    @Override
    public String toString() {
        return "(" + x + ',' + y + ')';
    }
}
