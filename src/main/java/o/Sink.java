package o;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

/**
 * Receives bytes: getObbDir moves byteCount bytes out of the source buffer into this sink.
 */
public interface Sink extends Closeable, Flushable {
    void getObbDir(Buffer source, long byteCount) throws IOException;

    @Override
    void flush() throws IOException;

    Timeout getDrawableState();

    @Override
    void close() throws IOException;
}
