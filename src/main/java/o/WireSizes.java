package o;

/** Sizes, in bytes, of values written as varints in protobuf wire format. */
final class WireSizes {
    /**
     * Read by the size loops before a length-delimited or group field; their results don't depend
     * on it, and the code gives it no value.
     */
    static int BASE_SIZE;

    private WireSizes() {
    }

    /** A negative int is sign-extended to ten bytes; 0..127 take one byte, 128..16383 two. */
    static int int32Size(int value) {
        if (value < 0) {
            return 10;
        }
        return int64Size(value);
    }

    /** Seven bits per byte: 1 byte up to 127, 10 bytes for a negative value. */
    static int int64Size(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }
}
