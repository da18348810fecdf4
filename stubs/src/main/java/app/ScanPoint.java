package app;

/**
 * STAND-IN (barcode scanner view library): a point of a scanned code in the camera frame.
 */
public class ScanPoint {
    public final float x;
    public final float y;

    public ScanPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        return "(" + x + ',' + y + ')';
    }
}
