package o;

/**
 * A point of interest in the image, such as a finder pattern or the ends of a decoded row.
 */
public class ResultPoint {
    /** x coordinate */
    public final float getObbDir;
    /** y coordinate */
    public final float dispatchDisplayHint;

    public ResultPoint(float x, float y) {
        this.getObbDir = x;
        this.dispatchDisplayHint = y;
    }

    @Override
    public String toString() {
        return "(" + getObbDir + ',' + dispatchDisplayHint + ')';
    }
}
