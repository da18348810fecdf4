package o;

/** A run of bytes made from an array, such as the encoded bytes of a string field. */
final class LiteralBytes extends QueueFileLogStore {
    LiteralBytes(byte[] bytes) {
        super(bytes);
    }
}
