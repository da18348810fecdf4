/*
 * Declares a sink that works both as an okio Sink and as an NIO channel, exposing its okio.Buffer
 * and typed writers for raw bytes, numbers and UTF-8 text.
 */
package o;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;

/**
 * A sink that is also an NIO WritableByteChannel. Write methods return a BufferedByteSink, so calls can be
 * chained.
 */
public interface BufferedByteSink extends okio.Sink, WritableByteChannel {
    @Override
    void flush() throws IOException;

    okio.Buffer buffer();

    BufferedByteSink emitCompleteSegments() throws IOException;

    BufferedByteSink write(byte[] source) throws IOException;

    BufferedByteSink write(byte[] source, int offset, int byteCount) throws IOException;

    /**
     * Takes the package's own ByteChunk rather than an okio type, while buffer() still returns an
     * okio.Buffer.
     */
    BufferedByteSink writeBytes(ByteChunk chunk) throws IOException;

    BufferedByteSink writeDecimalInt(int value) throws IOException;

    BufferedByteSink writeDecimalLong(long value) throws IOException;

    BufferedByteSink writeHexLong(long value) throws IOException;

    BufferedByteSink writeInt(int value) throws IOException;

    BufferedByteSink writeShort(int value) throws IOException;

    BufferedByteSink writeUtf8(String string) throws IOException;
}
