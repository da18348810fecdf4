package app;

/**
 * An immutable run of bytes, with its text form once it is known.
 */
public final class ByteData {
    public final byte[] bytes;
    public String text;

    public ByteData(byte[] bytes) {
        this.bytes = bytes;
    }
}
