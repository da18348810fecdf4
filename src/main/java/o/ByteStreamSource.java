/*
 * Declares a pull-style byte source that is both an okio Source and a ReadableByteChannel. It adds
 * typed reads (ints, longs, decimal longs, strings in a charset or UTF-8, lines), bounds checks
 * through require and skip, searching with indexOf, option matching with select, and peeking that
 * returns this package's ImmutableBytes. The reading methods declare IOException, so callers must
 * handle read failures.
 */
package o;

import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

import okio.ByteString;
import okio.Options;
import okio.Source;
import okio.Timeout;

/**
 * Implementers must satisfy both the okio Source and the NIO channel contracts, so the same object
 * can be closed or read through either view.
 */
public interface ByteStreamSource extends Source, ReadableByteChannel {
    boolean exhausted() throws IOException;

    long indexOf(ByteString data) throws IOException;

    InputStream inputStream();

    byte[] readByteArray() throws IOException;

    byte[] readByteArray(long byteCount) throws IOException;

    long readDecimalLong() throws IOException;

    int readInt() throws IOException;

    long readLong() throws IOException;

    String readString(Charset charset) throws IOException;

    byte readByte() throws IOException;

    short readShort() throws IOException;

    String readUtf8(long byteCount) throws IOException;

    ImmutableBytes peek() throws IOException;

    ImmutableBytes peek(long byteCount) throws IOException;

    String readUtf8Line() throws IOException;

    void require(long byteCount) throws IOException;

    void skip(long byteCount) throws IOException;

    Timeout timeout();

    int select(Options options) throws IOException;
}
