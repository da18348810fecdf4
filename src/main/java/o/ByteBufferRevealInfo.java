/*
 * Wraps a ByteBuffer so that each rewindAndGet call sets its position back to 0 and returns the
 * same buffer; the nested factory builds one wrapper for each ByteBuffer.
 */
package o;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferRevealInfo implements Rewinder {
    private final ByteBuffer buffer;

    @Override
    public final void cleanup() {
    }

    public ByteBufferRevealInfo(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    @Override
    public final Object rewindAndGet() throws IOException {
        ((Buffer) this.buffer).position(0);
        return this.buffer;
    }

    public static final class ByteBufferFactory implements Rewinder.Factory {
        @Override
        public final Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @Override
        public final Rewinder build(Object obj) {
            return new ByteBufferRevealInfo((ByteBuffer) obj);
        }
    }
}
