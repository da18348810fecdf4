package o;

import java.nio.charset.Charset;
import java.util.Arrays;

/**
 * An immutable run of bytes, such as a bytes field or a string field kept undecoded. Two are equal
 * when they hold the same bytes.
 */
public class QueueFileLogStore {
    public static final QueueFileLogStore EMPTY = new QueueFileLogStore(new byte[0]);

    private final byte[] bytes;

    QueueFileLogStore() {
        this(new byte[0]);
    }

    public QueueFileLogStore(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    /**
     * Decodes the bytes with the given charset; malformed sequences become U+FFFD.
     */
    public final String dispatchDisplayHint(Charset charset) {
        return new String(this.bytes, charset);
    }

    /**
     * True when the bytes are well-formed UTF-8, so decoding them loses nothing.
     */
    public final boolean cancel() {
        return CrashlyticsNativeComponentDeferredProxyMissingNativeSessionFileProvider.cancel(this.bytes);
    }

    /** The number of bytes. */
    public final int size() {
        return this.bytes.length;
    }

    /** The byte at index; an index outside 0..size()-1 throws. */
    public final byte byteAt(int index) {
        return this.bytes[index];
    }

    @Override
    public boolean equals(Object other) {
        return other == this
                || (other instanceof QueueFileLogStore && Arrays.equals(this.bytes, ((QueueFileLogStore) other).bytes));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.bytes);
    }
}
