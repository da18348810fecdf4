package o;

/**
 * The size of the camera preview in pixels, which ScanOverlayView scales its points from.
 */
public class PreviewSize {
    public final int width;
    public final int height;

    public PreviewSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
