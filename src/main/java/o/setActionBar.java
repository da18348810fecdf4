package o;

/**
 * Bounds and comparison checks for byte ranges.
 */
public final class setActionBar {
    private setActionBar() {
    }

    /**
     * Throws ArrayIndexOutOfBoundsException unless offset and byteCount lie within size.
     */
    public static void dispatchDisplayHint(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    /**
     * Whether a[aOffset..aOffset+byteCount) holds the same bytes as b[bOffset..bOffset+byteCount).
     */
    public static boolean getObbDir(byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
        for (int i = 0; i < byteCount; i++) {
            if (a[i + aOffset] != b[i + bOffset]) {
                return false;
            }
        }
        return true;
    }
}
