package app;

/**
 * ValueHolder of an encoded byte array.
 */
public final class BytesHolder extends ValueHolder<byte[]> {
    public BytesHolder(byte[] bytes) {
        super(bytes);
    }
}
