package o;

/**
 * An immutable run of bytes.
 */
public final class ImmutableBytes {
    final byte[] data;

    public ImmutableBytes(byte[] data) {
        this.data = data.clone();
    }

    /** The number of bytes. */
    public final int size() {
        return data.length;
    }
}
