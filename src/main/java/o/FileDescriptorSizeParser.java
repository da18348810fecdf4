/*
 * Reads an image's orientation from a file descriptor. The descriptor comes from the source's
 * rewinder, is opened as a FileInputStream and wrapped in a pooled buffered stream, and the stream
 * and pool go to the header parser.
 */
package o;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.FileInputStream;
import java.io.IOException;

public final class FileDescriptorSizeParser implements HeaderParsers.OrientationReader {
    private DescriptorSource source;
    private ByteArrayPool pool;

    public FileDescriptorSizeParser(DescriptorSource source, ByteArrayPool pool) {
        this.source = source;
        this.pool = pool;
    }

    @Override
    public final int readOrientation(ImageHeaderParser parser) throws IOException {
        PooledBufferedInputStream stream = null;
        try {
            int orientation;
            // The rewinder's rewind call comes before the descriptor is opened, so the stream
            // reads from whatever position that call leaves.
            stream = new PooledBufferedInputStream(new FileInputStream(this.source.rewinder.rewind().getFileDescriptor()), this.pool);
            orientation = parser.getOrientation(stream, this.pool);
            return orientation;
        } finally {
            // The stream may still be null here if rewind or opening the stream threw before it
            // was assigned.
            if (stream != null) {
                stream.releaseBuffer();
            }
            // Called even when parsing fails, so the next parser in the chain starts after the
            // same rewind call.
            this.source.rewinder.rewind();
        }
    }
}
