package o;

import java.io.BufferedInputStream;
import java.io.InputStream;

/**
 * Buffered stream that the image header parsers mark and reset over the first bytes of an image.
 * releaseBuffer() lets go of the buffer once the parsers are done; the stream is not read after.
 */
public final class PooledBufferedInputStream extends BufferedInputStream {
    public PooledBufferedInputStream(InputStream inputStream, ByteArrayPool pool) {
        super(inputStream, 65536);
    }

    public synchronized void releaseBuffer() {
        this.buf = null;
    }
}
