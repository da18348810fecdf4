/*
 * Reads an image's orientation from an in-memory byte buffer with one header parser, using a
 * shared array pool while it parses.
 */
package o;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferSizeParser implements HeaderParsers.OrientationReader {
    private ByteBuffer buffer;
    private ByteArrayPool pool;

    public ByteBufferSizeParser(ByteBuffer buffer, ByteArrayPool pool) {
        this.buffer = buffer;
        this.pool = pool;
    }

    @Override
    public final int readOrientation(ImageHeaderParser parser) throws IOException {
        try {
            return parser.getOrientation(this.buffer, this.pool);
        } finally {
            // The finally block hands the buffer to Buffers.rewind even when the parser throws, so
            // the next parser in the chain is not left with a moved buffer.
            Buffers.rewind(this.buffer);
        }
    }
}
