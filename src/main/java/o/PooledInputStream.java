/*
 * Wraps another InputStream, forwarding each overridden call to it while remembering the last
 * IOException thrown by a read or skip. Instances come from obtain, which reuses one from the
 * shared pool queue when it has one and otherwise allocates a new one, then points it at the given
 * stream.
 */
package o;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

public final class PooledInputStream extends InputStream {
    public static final Queue<PooledInputStream> pool = QueueUtil.createQueue(0);
    public InputStream wrapped;
    /**
     * Only read and skip failures are recorded; they are rethrown unchanged after being stored.
     */
    public IOException exception;

    public static PooledInputStream obtain(InputStream toWrap) {
        PooledInputStream result;

        // The queue is polled under its own lock because the pool is static and shared by all
        // callers.
        synchronized (pool) {
            result = pool.poll();
        }
        if (result == null) {
            result = new PooledInputStream();
        }
        // exception is not cleared here, so a reused instance keeps whatever failure it last
        // recorded.
        result.wrapped = toWrap;

        return result;
    }

    /**
     * Package-private, so code outside the package gets instances through obtain.
     */
    PooledInputStream() {
    }

    @Override
    public int available() throws IOException {
        return wrapped.available();
    }

    @Override
    public void close() throws IOException {
        wrapped.close();
    }

    @Override
    public void mark(int readlimit) {
        wrapped.mark(readlimit);
    }

    @Override
    public boolean markSupported() {
        return wrapped.markSupported();
    }

    @Override
    public int read() throws IOException {
        try {
            return wrapped.read();
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        try {
            return wrapped.read(buffer);
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        try {
            return wrapped.read(buffer, byteOffset, byteCount);
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }

    @Override
    public void reset() throws IOException {
        synchronized (this) {
            wrapped.reset();
        }
    }

    @Override
    public long skip(long byteCount) throws IOException {
        try {
            return wrapped.skip(byteCount);
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }
}
