/*
 * Presents another grayscale source with every value inverted (v becomes 255 - v), flipping pixels
 * as they are read. Inverting again returns the wrapped source, and rotating re-wraps the rotated
 * source, so the inversion survives rotation.
 */
package app;

public final class InvertingDelegate extends GrayscaleSource {
    private final GrayscaleSource delegate;

    public InvertingDelegate(GrayscaleSource source) {
        super(source.width, source.height);
        this.delegate = source;
    }

    @Override
    public final byte[] getRow(int y, byte[] row) {
        byte[] inverted = this.delegate.getRow(y, row);
        int width = this.width;
        for (int x = 0; x < width; x++) {
            // Masking with 255 reads the signed byte as 0..255; e.g. byte -16 (240) becomes 15.
            // Only the first width entries are flipped, in place.
            inverted[x] = (byte) (255 - (inverted[x] & 255));
        }
        return inverted;
    }

    @Override
    public final byte[] getMatrix() {
        byte[] matrix = this.delegate.getMatrix();
        int size = this.width * this.height;
        byte[] inverted = new byte[size];
        for (int index = 0; index < size; index++) {
            inverted[index] = (byte) (255 - (matrix[index] & 255));
        }
        return inverted;
    }

    @Override
    public final boolean isRotationSupported() {
        return this.delegate.isRotationSupported();
    }

    @Override
    public final GrayscaleSource invert() {
        return this.delegate;
    }

    @Override
    public final GrayscaleSource rotate() {
        return new InvertingDelegate(this.delegate.rotate());
    }
}
