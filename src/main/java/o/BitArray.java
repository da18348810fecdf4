package o;

/**
 * A row of bits, packed 32 to an int: bit i is bit (i & 31) of word i / 32. Set bits are black.
 */
public final class BitArray {
    /** the bits */
    public int[] setSplashScreenMessageColor;
    /** number of bits in the row */
    public int getDrawableState;

    public BitArray(int size) {
        this.getDrawableState = size;
        this.setSplashScreenMessageColor = new int[(size + 31) / 32];
    }

    private boolean get(int i) {
        return (this.setSplashScreenMessageColor[i / 32] & (1 << (i & 31))) != 0;
    }

    /** Index of the first set bit at or after from, or the size if there is none. */
    public final int getObbDir(int from) {
        for (int i = from; i < this.getDrawableState; i++) {
            if (get(i)) {
                return i;
            }
        }
        return this.getDrawableState;
    }

    /** Index of the first unset bit at or after from, or the size if there is none. */
    public final int getDrawableState(int from) {
        for (int i = from; i < this.getDrawableState; i++) {
            if (!get(i)) {
                return i;
            }
        }
        return this.getDrawableState;
    }

    /** Reverses the row in place: bit i moves to size - 1 - i. */
    public final void getObbDir() {
        int size = this.getDrawableState;
        int[] reversed = new int[this.setSplashScreenMessageColor.length];
        for (int i = 0; i < size; i++) {
            if (get(i)) {
                int j = size - 1 - i;
                reversed[j / 32] |= 1 << (j & 31);
            }
        }
        this.setSplashScreenMessageColor = reversed;
    }
}
