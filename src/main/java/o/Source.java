package o;

import java.io.Closeable;
import java.io.IOException;

/**
 * Supplies bytes: cancel moves up to byteCount of them into the sink buffer and gives how many
 * it moved, or -1 once the source is exhausted.
 */
public interface Source extends Closeable {
    long cancel(Buffer sink, long byteCount) throws IOException;

    Timeout getDrawableState();

    @Override
    void close() throws IOException;
}
