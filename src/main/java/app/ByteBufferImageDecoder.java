/*
 * Adapts a ByteBuffer source to the bitmap sampler: decode wraps the buffer in a reader that
 * shares the sampler's parsers and buffer pool, then passes it to the sampler with the requested
 * size and default callbacks.
 */
package app;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferImageDecoder implements SourceDecoder {
    private final BitmapSampler sampler;

    public ByteBufferImageDecoder(BitmapSampler sampler) {
        this.sampler = sampler;
    }

    @Override
    public final boolean handles(Object source, DecodeOptions options) throws IOException {
        // The cast throws ClassCastException for a non-ByteBuffer source; the result itself comes
        // from the static BitmapSampler.handles() alone.
        ByteBuffer byteBuffer = (ByteBuffer) source;
        return BitmapSampler.handles();
    }

    @Override
    public final DecodedResource decode(Object source, int width, int height, DecodeOptions options) throws IOException {
        ByteBuffer byteBuffer = (ByteBuffer) source;
        BitmapSampler sampler = this.sampler;
        return sampler.decode(new ImageReaders.ByteBufferReader(byteBuffer, sampler.parsers, sampler.bufferPool), width, height, options, BitmapSampler.DEFAULT_CALLBACKS);
    }
}
