package o;

/**
 * A two-dimensional matrix of bits. Each row starts on a fresh int: bit (x, y) is bit (x & 31) of
 * word y * rowSize + x / 32. Set bits are black.
 */
public final class BitMatrix {
    /** width */
    public final int setSplashScreenMessageColor;
    /** height */
    public final int cancel;
    /** ints per row */
    public final int getDrawableState;
    /** the bits */
    public final int[] dispatchDisplayHint;

    public BitMatrix(int dimension) {
        this(dimension, dimension);
    }

    public BitMatrix(int width, int height) {
        if (width < 1 || height < 1) {
            throw new IllegalArgumentException("Both dimensions must be greater than 0");
        }
        this.setSplashScreenMessageColor = width;
        this.cancel = height;
        this.getDrawableState = (width + 31) / 32;
        this.dispatchDisplayHint = new int[this.getDrawableState * height];
    }

    private BitMatrix(int width, int height, int rowSize, int[] bits) {
        this.setSplashScreenMessageColor = width;
        this.cancel = height;
        this.getDrawableState = rowSize;
        this.dispatchDisplayHint = bits;
    }

    /** Whether bit (x, y) is set. */
    public final boolean cancel(int x, int y) {
        return ((this.dispatchDisplayHint[y * this.getDrawableState + x / 32] >>> (x & 31)) & 1) != 0;
    }

    /** Sets every bit of the rectangle whose top left corner is (left, top). */
    public final void getObbDir(int left, int top, int width, int height) {
        if (top < 0 || left < 0) {
            throw new IllegalArgumentException("Left and top must be nonnegative");
        }
        if (height < 1 || width < 1) {
            throw new IllegalArgumentException("Height and width must be at least 1");
        }
        int right = left + width;
        int bottom = top + height;
        if (bottom > this.cancel || right > this.setSplashScreenMessageColor) {
            throw new IllegalArgumentException("The region must fit inside the matrix");
        }
        for (int y = top; y < bottom; y++) {
            int offset = y * this.getDrawableState;
            for (int x = left; x < right; x++) {
                this.dispatchDisplayHint[offset + x / 32] |= 1 << (x & 31);
            }
        }
    }

    /** Copies row y into row, or into a new row when row is null or too short. */
    public final BitArray getDrawableState(int y, BitArray row) {
        if (row == null || row.getDrawableState < this.setSplashScreenMessageColor) {
            row = new BitArray(this.setSplashScreenMessageColor);
        } else {
            java.util.Arrays.fill(row.setSplashScreenMessageColor, 0);
        }
        System.arraycopy(this.dispatchDisplayHint, y * this.getDrawableState, row.setSplashScreenMessageColor, 0, this.getDrawableState);
        return row;
    }

    /** A copy with its own bits. */
    public final BitMatrix dispatchDisplayHint() {
        return new BitMatrix(this.setSplashScreenMessageColor, this.cancel, this.getDrawableState, this.dispatchDisplayHint.clone());
    }
}
