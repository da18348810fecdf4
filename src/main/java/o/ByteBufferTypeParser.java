/*
 * Reads an image's type from an in-memory byte buffer with one header parser.
 */
package o;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferTypeParser implements HeaderParsers.TypeReader {
    private ByteBuffer buffer;

    public ByteBufferTypeParser(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public final ImageType readType(ImageHeaderParser parser) throws IOException {
        try {
            return parser.getType(this.buffer);
        } finally {
            // Runs whether or not getType throws, so the buffer passed to the next parser is
            // always handed to Buffers.rewind first.
            Buffers.rewind(this.buffer);
        }
    }
}
