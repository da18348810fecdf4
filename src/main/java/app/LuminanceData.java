package app;

/**
 * A grey image given as one byte of luminance per pixel, row-major.
 */
public abstract class LuminanceData {
    public final int width;
    public final int height;

    protected LuminanceData(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** All width * height luminances, row-major. */
    public abstract byte[] luminances();
}
