package app;

/**
 * A grey image, read a row or the whole at a time: one byte of luminance per pixel.
 */
public abstract class GrayscaleSource {
    public final int width;
    public final int height;

    protected GrayscaleSource(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Row y; row is reused when it is large enough. */
    public abstract byte[] getRow(int y, byte[] row);

    /** All rows, row-major. */
    public abstract byte[] getMatrix();

    public boolean isRotationSupported() {
        return false;
    }

    /** The same image with black and white swapped. */
    public GrayscaleSource invert() {
        return new InvertingDelegate(this);
    }

    /** The image turned 90 degrees counter-clockwise, where supported. */
    public GrayscaleSource rotate() {
        throw new UnsupportedOperationException("This luminance source does not support rotation by 90 degrees.");
    }
}
