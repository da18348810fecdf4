/*
 * Makes an InputStream rereadable: the constructor wraps it in a pooled buffered stream and marks
 * its start, dispatchDisplayHint rewinds to that mark and returns the stream, and cancel releases
 * the buffer. Factory creates one per InputStream and reports InputStream.class as the type it
 * handles.
 */
package o;

import java.io.IOException;
import java.io.InputStream;

public final class StreamSource implements DataRewinder {
    public final PooledBufferedInputStream reader;
    @Override
    public final void cancel() {
        this.reader.releaseBuffer();
    }

    public static final class Factory implements DataRewinder.cancel {
        private final ByteArrayPool camera;

        @Override
        public final Class<InputStream> cancel() {
            return InputStream.class;
        }

        @Override
        public final DataRewinder dispatchDisplayHint(Object obj) {
            // Throws ClassCastException if obj is not an InputStream.
            InputStream inputStream = (InputStream) obj;
            return new StreamSource(inputStream, this.camera);
        }

        public Factory(ByteArrayPool camera) {
            this.camera = camera;
        }
    }

    public StreamSource(InputStream inputStream, ByteArrayPool camera) {
        this.reader = new PooledBufferedInputStream(inputStream, camera);
        // Allow resetting within the first 5 MiB.
        this.reader.mark(5242880);
    }

    @Override
    public final Object dispatchDisplayHint() throws IOException {
        this.reader.reset();
        return this.reader;
    }
}
