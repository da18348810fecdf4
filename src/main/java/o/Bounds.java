package o;

/**
 * Range checks for byte runs.
 */
final class Bounds {
    /** Throws when offset and byteCount do not lie within an array of size bytes. */
    static void checkOffsetAndCount(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

}
