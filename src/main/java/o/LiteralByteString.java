package o;

/**
 * A byte run that reads straight from the array it was given, without a copy. A subclass may show
 * only a part of the array: it then overrides the size, the start offset and the byte lookups.
 */
class LiteralByteString extends QueueFileLogStore {
    /** The array the bytes are read from; it is shared, not copied. */
    protected final byte[] dispatchDisplayHint;

    LiteralByteString(byte[] bytes) {
        super(bytes);
        this.dispatchDisplayHint = bytes;
    }

    /**
     * Checks that start..end lies within 0..size and returns its length.
     */
    static int cancel(int start, int end, int size) {
        int length = end - start;
        if ((start | end | length | (size - end)) >= 0) {
            return length;
        }
        if (start < 0) {
            throw new IndexOutOfBoundsException("Beginning index: " + start + " < 0");
        }
        if (end < start) {
            throw new IndexOutOfBoundsException("Beginning index larger than ending index: " + start + ", " + end);
        }
        throw new IndexOutOfBoundsException("End index: " + end + " >= " + size);
    }

    /** The byte at index i, checked against the size. */
    public byte getDrawableState(int i) {
        return this.dispatchDisplayHint[i];
    }

    /** The byte at index i, without a check. */
    byte setSplashScreenMessageColor(int i) {
        return this.dispatchDisplayHint[i];
    }

    /** How many bytes this run holds. */
    public int setSplashScreenMessageColor() {
        return this.dispatchDisplayHint.length;
    }

    /** Where this run starts in the array. */
    protected int dispatchDisplayHint() {
        return 0;
    }
}
