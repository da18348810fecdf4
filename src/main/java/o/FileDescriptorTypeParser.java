/*
 * Reads an image's type from a file descriptor. The descriptor comes from the source's rewinder
 * and is wrapped in a pooled buffered stream; unlike the orientation reader, the parser gets only
 * the stream and not the pool.
 */
package o;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.FileInputStream;
import java.io.IOException;

public final class FileDescriptorTypeParser implements HeaderParsers.TypeReader {
    private DescriptorSource source;
    private ByteArrayPool pool;

    public FileDescriptorTypeParser(DescriptorSource source, ByteArrayPool pool) {
        this.source = source;
        this.pool = pool;
    }

    @Override
    public final ImageType readType(ImageHeaderParser parser) throws IOException {
        PooledBufferedInputStream stream = null;
        try {
            ImageType type;
            stream = new PooledBufferedInputStream(new FileInputStream(this.source.rewinder.rewind().getFileDescriptor()), this.pool);
            type = parser.getType(stream);
            return type;
        } finally {
            // Skipped when rewind or opening the stream threw, since no buffer was taken from the
            // pool yet.
            if (stream != null) {
                stream.releaseBuffer();
            }
            // Runs whether or not getType throws, so each parser in turn is preceded by the same
            // rewind call.
            this.source.rewinder.rewind();
        }
    }
}
