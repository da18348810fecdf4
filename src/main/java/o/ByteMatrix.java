/*
 * Converts a packed ARGB pixel array into one luminance byte per pixel and hands it to PixelSource
 * consumers row by row or as a whole. The constructor fills data once, and getRow and getMatrix
 * then copy out of it. getMatrix returns the backing array itself when sourceWidth and
 * sourceHeight equal the stored dimensions.
 */
package o;

public final class ByteMatrix extends PixelSource {
    private final int width;
    private final int height;
    private final int cropX;
    private final int cropY;
    private final byte[] data;

    public ByteMatrix(int width, int height, int[] pixels) {
        super(width, height);

        this.width = width;
        this.height = height;
        this.cropX = 0;
        this.cropY = 0;

        int area = width * height;
        this.data = new byte[area];
        // Approximate luminance as (R + 2G + B) / 4
        for (int i = 0; i < area; i++) {
            int pixel = pixels[i];
            int r = (pixel >> 16) & 0xff;
            // Shifting by 7 instead of 8 and masking with 0x1fe gives twice the green value in one
            // step; for example, green 0x80 becomes 0x100.
            int g2 = (pixel >> 7) & 0x1fe;
            int b = pixel & 0xff;

            // Pure white gives (255 + 510 + 255) / 4 = 255, so the result always fits one unsigned
            // byte.
            data[i] = (byte) ((r + g2 + b) / 4);
        }
    }

    @Override
    public final byte[] getRow(int y, byte[] row) {
        if (y < 0 || y >= sourceHeight) {
            throw new IllegalArgumentException("Requested row is outside the image: " + y);
        }
        int width = sourceWidth;
        // A caller-supplied buffer is reused when it is long enough and is replaced otherwise, so
        // callers must use the returned array.
        if (row == null || row.length < width) {
            row = new byte[width];
        }
        System.arraycopy(data, y * this.width, row, 0, width);
        return row;
    }

    @Override
    public final byte[] getMatrix() {
        int width = sourceWidth;
        int height = sourceHeight;
        int stride = this.width;
        if (width == stride && height == this.height) {
            return data;
        }
        int area = width * height;
        byte[] matrix = new byte[area];
        int offset = cropY * stride + cropX;
        if (width == stride) {
            System.arraycopy(data, offset, matrix, 0, area);
            return matrix;
        }
        // Rows are copied one stride apart, so a view narrower than the stored width skips the
        // extra columns of each stored row.
        for (int y = 0; y < height; y++) {
            System.arraycopy(data, offset, matrix, y * width, width);
            offset += stride;
        }
        return matrix;
    }
}
