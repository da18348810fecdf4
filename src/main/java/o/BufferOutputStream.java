package o;

import java.io.OutputStream;

/**
 * An output stream that appends to a buffer; flushing and closing it do nothing.
 */
public final class BufferOutputStream extends OutputStream {
    private final Buffer buffer;

    public BufferOutputStream(Buffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public final void write(int b) {
        this.buffer.writeByte(b);
    }

    @Override
    public final void write(byte[] data, int offset, int byteCount) {
        this.buffer.write(data, offset, byteCount);
    }

    @Override
    public final String toString() {
        return this.buffer + ".outputStream()";
    }
}
