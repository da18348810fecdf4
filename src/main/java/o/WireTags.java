package o;

/**
 * Splits and builds protobuf wire tags: the field number stands above the low three bits, which
 * hold the wire type.
 */
public final class WireTags {
    private static final int TYPE_BITS = 3;
    private static final int TYPE_MASK = (1 << TYPE_BITS) - 1;

    private WireTags() {
    }

    public static int wireTypeOf(int tag) {
        return tag & TYPE_MASK;
    }

    public static int fieldNumberOf(int tag) {
        return tag >>> TYPE_BITS;
    }

    public static int makeTag(int fieldNumber, int wireType) {
        return (fieldNumber << TYPE_BITS) | wireType;
    }
}
