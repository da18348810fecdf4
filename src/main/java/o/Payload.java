package o;

/**
 * The encoded bytes of an event together with the encoding they are in.
 */
public final class Payload {
    public final EncodingName encoding;
    public final byte[] bytes;

    public Payload(EncodingName encoding, byte[] bytes) {
        if (encoding == null) {
            throw new NullPointerException("encoding is null");
        }
        if (bytes == null) {
            throw new NullPointerException("bytes is null");
        }
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
