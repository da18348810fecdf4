/*
 * Holds shared byte helpers: charsets, a reused empty array and buffer, a reader over zero bytes,
 * a null check, and Java-style hash helpers.
 */
package app;

import o.DecodeException;
import o.StreamBase;
import o.TopicsStore;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class ByteSupport {
    public static final ByteBuffer EMPTY_BUFFER;
    public static final byte[] EMPTY_BYTES;
    static final Charset ISO_8859_1;
    public static final StreamBase instance;
    static final Charset US_ASCII = Charset.forName("US-ASCII");
    static final Charset UTF_8 = Charset.forName("UTF-8");

    static {
        ISO_8859_1 = Charset.forName("ISO-8859-1");
        EMPTY_BYTES = new byte[0];
        EMPTY_BUFFER = ByteBuffer.wrap(EMPTY_BYTES);
        int defaultLimit = StreamBase.defaultLimit;
        TopicsStore reader = new TopicsStore(EMPTY_BYTES, 0, 0, false, null);
        instance = reader;

        // A DecodeException from draining the empty reader fails class initialisation, wrapped as
        // IllegalArgumentException.
        try {
            reader.drain(0);
        } catch (DecodeException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Returns the value itself so the check can be used inline.
     */
    static Object checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        } else {
            return value;
        }
    }

    public static int hashBoolean(boolean value) {
        // 1231 and 1237 match Boolean.hashCode.
        if (value) {
            return 1231;
        }
        return 1237;
    }

    // Bytes are read from index offset for length bytes
    static int hashBytes(int hash, byte[] bytes, int offset, int length) {
        for (int i = 0; i < length; i++) {
            // Bytes are signed and overflow wraps. Hash 1 with bytes 2 and 3 gives 33, then 1026,
            // and a byte of 0xFF adds -1.
            hash = hash * 31 + bytes[offset + i];
        }

        return hash;
    }

    public static String utf8String(byte[] bytes) {
        return new String(bytes, UTF_8);
    }
}
