package o;

/**
 * One chunk of bytes that BufferPool hands out and takes back: the readable part runs from pos
 * to limit, a shared chunk is never pooled, and next/prev link the chunks of a list.
 */
public final class BufferChunk {
    public final byte[] data;
    public int pos;
    public int limit;
    public boolean shared;
    public BufferChunk next;
    public BufferChunk prev;

    public BufferChunk() {
        this(new byte[8192], 0, 0, false);
    }

    public BufferChunk(byte[] data, int pos, int limit, boolean shared) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
    }
}
