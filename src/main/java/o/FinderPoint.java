package o;

/**
 * A point found in a camera frame, in preview coordinates; ScanOverlayView draws it scaled to the
 * view.
 */
public class FinderPoint {
    public final float x;
    public final float y;

    public FinderPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
