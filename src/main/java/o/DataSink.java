package o;

import java.io.IOException;

/**
 * Where a request body writes its bytes.
 */
public interface DataSink {
    void write(byte[] source, int offset, int byteCount) throws IOException;

    void writeBytes(ImmutableBytes bytes) throws IOException;
}
