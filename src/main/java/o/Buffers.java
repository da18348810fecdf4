package o;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Helpers over the byte buffers that images are decoded from.
 */
public final class Buffers {
    private Buffers() {
    }

    /** Moves the buffer back to its start so the next reader sees every byte. */
    public static ByteBuffer rewind(ByteBuffer buffer) {
        buffer.position(0);
        return buffer;
    }

    /** A stream over the buffer's remaining bytes; reading it advances the buffer. */
    public static InputStream toStream(final ByteBuffer buffer) {
        return new InputStream() {
            @Override
            public int read() {
                return buffer.hasRemaining() ? buffer.get() & 0xff : -1;
            }

            @Override
            public int read(byte[] bytes, int offset, int length) {
                if (!buffer.hasRemaining()) {
                    return -1;
                }
                int count = Math.min(length, buffer.remaining());
                buffer.get(bytes, offset, count);
                return count;
            }
        };
    }
}
