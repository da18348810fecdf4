/*
 * Immutable 2D point with value equality, plus helpers for Euclidean distance and for ordering
 * three points. orderTriangle rewrites the array in place with the corner opposite the longest
 * side in the middle and the other two ordered by the sign of a cross product.
 */
package o;

public class SamplePoint {
    public final float x;
    public final float y;

    public SamplePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares with ==, so points with NaN coordinates never equal each other.
        return (obj instanceof SamplePoint) && this.x == ((SamplePoint) obj).x && this.y == ((SamplePoint) obj).y;
    }

    @Override
    public final int hashCode() {
        return (Float.floatToIntBits(this.x) * 31) + Float.floatToIntBits(this.y);
    }

    @Override
    public final String toString() {
        return "(" + this.x + ',' + this.y + ')';
    }

    /**
     * Needs an array of at least three non-null points; only indices 0 to 2 are read and
     * rewritten.
     */
    public static void orderTriangle(SamplePoint[] points) {
        float distance01 = distance(points[0], points[1]);
        float distance12 = distance(points[1], points[2]);
        float distance02 = distance(points[0], points[2]);
        SamplePoint vertex;
        SamplePoint first;
        SamplePoint second;
        // The vertex is the point opposite the longest side
        if (distance12 >= distance01 && distance12 >= distance02) {
            vertex = points[0];
            first = points[1];
            second = points[2];
        } else if (distance02 >= distance12 && distance02 >= distance01) {
            vertex = points[1];
            first = points[0];
            second = points[2];
        } else {
            vertex = points[2];
            first = points[0];
            second = points[1];
        }
        // Swap the other two points depending on the sign of the cross product
        if (((second.x - vertex.x) * (first.y - vertex.y)) - ((second.y - vertex.y) * (first.x - vertex.x)) < 0.0f) {
            SamplePoint temp = second;
            second = first;
            first = temp;
        }
        points[0] = first;
        points[1] = vertex;
        points[2] = second;
    }

    public static float distance(SamplePoint pointA, SamplePoint pointB) {
        return (float) Math.sqrt(((pointA.x - pointB.x) * (pointA.x - pointB.x)) + ((pointA.y - pointB.y) * (pointA.y - pointB.y)));
    }
}
