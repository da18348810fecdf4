package o;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;

/**
 * A sink that is also an NIO WritableByteChannel. Write methods return a ByteSink, so calls can be
 * chained.
 */
public interface ByteSink extends WritableSink, WritableByteChannel {
    @Override
    void flush() throws IOException;

    SinkBuffer buffer();

    ByteSink emitCompleteSegments() throws IOException;

    /**
     * Writes the whole array; the overload below writes byteCount bytes starting at offset.
     */
    ByteSink write(byte[] source) throws IOException;

    ByteSink write(byte[] source, int offset, int byteCount) throws IOException;

    ByteSink writeBytes(ByteChunk chunk) throws IOException;

    ByteSink writeDecimalInt(int value) throws IOException;

    ByteSink writeDecimalLong(long value) throws IOException;

    ByteSink writeHexLong(long value) throws IOException;

    ByteSink writeInt(int value) throws IOException;

    ByteSink writeShort(int value) throws IOException;

    ByteSink writeUtf8(String string) throws IOException;
}
