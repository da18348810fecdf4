package app;

import com.google.zxing.common.BitMatrix;

/**
 * A two-dimensional grid of bits; set bits are black. Each row starts on a fresh int: bit (x, y)
 * is bit (x & 31) of bits[y * rowSize + x / 32].
 */
public final class BitGrid {
    public final int width;
    public final int height;
    public final int rowSize;
    public final int[] bits;

    public BitGrid(int width, int height) {
        if (width < 1 || height < 1) {
            throw new IllegalArgumentException("Both dimensions must be greater than 0");
        }
        this.width = width;
        this.height = height;
        this.rowSize = (width + 31) / 32;
        this.bits = new int[rowSize * height];
    }

    /** Whether bit (x, y) is set. */
    public final boolean get(int x, int y) {
        return ((bits[y * rowSize + x / 32] >>> (x & 31)) & 1) != 0;
    }

    /** Sets bit (x, y). */
    public final void set(int x, int y) {
        bits[y * rowSize + x / 32] |= 1 << (x & 31);
    }

    /** The same bits as ZXing's BitMatrix, for the steps handed to ZXing. */
    final BitMatrix toBitMatrix() {
        BitMatrix matrix = new BitMatrix(width, height);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (get(x, y)) {
                    matrix.set(x, y);
                }
            }
        }
        return matrix;
    }

    /** A grid holding the bits of a ZXing BitMatrix. */
    static BitGrid of(BitMatrix matrix) {
        BitGrid grid = new BitGrid(matrix.getWidth(), matrix.getHeight());
        for (int y = 0; y < grid.height; y++) {
            for (int x = 0; x < grid.width; x++) {
                if (matrix.get(x, y)) {
                    grid.set(x, y);
                }
            }
        }
        return grid;
    }

    /** One line per row: "X " for a set bit, two spaces for a clear one. */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(height * (width + 1));
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                builder.append(get(x, y) ? "X " : "  ");
            }
            builder.append('\n');
        }
        return builder.toString();
    }
}
