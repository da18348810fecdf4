package o;

/**
 * A grey image, read a row or the whole at a time: one byte of luminance per pixel.
 */
public abstract class PixelSource {
    protected final int sourceWidth;
    protected final int sourceHeight;

    protected PixelSource(int width, int height) {
        this.sourceWidth = width;
        this.sourceHeight = height;
    }

    /** Row y; row is reused when it is large enough. */
    public abstract byte[] getRow(int y, byte[] row);

    /** All rows, row-major. */
    public abstract byte[] getMatrix();
}
