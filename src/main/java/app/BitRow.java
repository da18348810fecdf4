package app;

/**
 * A row of bits; set bits are black. Bit i is bit (i & 31) of bits[i / 32].
 */
public final class BitRow {
    public int[] bits;
    public int size;

    public BitRow(int size) {
        this.size = size;
        this.bits = new int[(size + 31) / 32];
    }

    public final boolean get(int i) {
        return (bits[i / 32] & (1 << (i & 31))) != 0;
    }

    public final void set(int i) {
        bits[i / 32] |= 1 << (i & 31);
    }

    /** The index of the first set bit at or after from, or size when there is none. */
    public final int nextSetBit(int from) {
        for (int i = Math.max(from, 0); i < size; i++) {
            if (get(i)) {
                return i;
            }
        }
        return size;
    }

    /** Whether every bit from start up to, not including, end is clear. */
    public final boolean isRangeClear(int start, int end) {
        if (end < start || start < 0 || end > size) {
            throw new IllegalArgumentException();
        }
        for (int i = start; i < end; i++) {
            if (get(i)) {
                return false;
            }
        }
        return true;
    }

    /** Reverses the order of the bits in place. */
    public final void reverse() {
        int[] reversed = new int[bits.length];
        for (int i = 0; i < size; i++) {
            if (get(size - 1 - i)) {
                reversed[i / 32] |= 1 << (i & 31);
            }
        }
        bits = reversed;
    }
}
