package o;

import java.nio.charset.StandardCharsets;

/**
 * The byte run of QueueFileLogStore under the names that the string lists use.
 */
public final class ByteChunk extends QueueFileLogStore {

    public ByteChunk(byte[] bytes) {
        super(bytes);
    }

    /**
     * Decodes the bytes as UTF-8; malformed sequences become U+FFFD.
     */
    public final String toUtf8String() {
        return dispatchDisplayHint(StandardCharsets.UTF_8);
    }

    /**
     * True when the bytes are well-formed UTF-8, so decoding them loses nothing.
     */
    public final boolean isValidUtf8() {
        return cancel();
    }
}
