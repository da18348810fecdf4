package o;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

/**
 * Bytes in memory, kept in a ring of pieces that starts at cancel; getDrawableState is the number
 * of bytes held. Reads take bytes from the front and writes append at the back.
 */
public final class Buffer {
    public ByteSegment cancel;
    public long getDrawableState;

    public Buffer() {
    }

    /**
     * The byte at pos, which stays in the buffer.
     */
    public final byte getObbDir(long pos) {
        setActionBar.dispatchDisplayHint(this.getDrawableState, pos, 1L);
        ByteSegment segment = this.cancel;
        long offset = 0L;
        while (true) {
            int count = segment.cancel - segment.getObbDir;
            if (pos < offset + count) {
                return segment.setSplashScreenMessageColor[(int) (segment.getObbDir + (pos - offset))];
            }
            offset += count;
            segment = segment.getDrawableState;
        }
    }

    /**
     * Removes byteCount bytes and decodes them with the charset.
     */
    public final String dispatchDisplayHint(long byteCount, Charset charset) throws EOFException {
        return new String(setSplashScreenMessageColor(byteCount), charset);
    }

    /**
     * Removes byteCount bytes; EOFException when fewer are held.
     */
    public final void setIpadBundleId(long byteCount) throws EOFException {
        while (byteCount > 0) {
            ByteSegment head = this.cancel;
            if (head == null) {
                throw new EOFException();
            }
            int toSkip = (int) Math.min(byteCount, (long) (head.cancel - head.getObbDir));
            this.getDrawableState -= toSkip;
            byteCount -= toSkip;
            head.getObbDir += toSkip;
            if (head.getObbDir == head.cancel) {
                this.cancel = head.pop();
            }
        }
    }

    /**
     * Removes byteCount bytes and gives them as a byte string.
     */
    public final ByteString getDrawableState(long byteCount) throws EOFException {
        return new ByteString(setSplashScreenMessageColor(byteCount));
    }

    /**
     * Removes byteCount bytes and gives them in an array.
     */
    public final byte[] setSplashScreenMessageColor(long byteCount) throws EOFException {
        if (byteCount < 0 || byteCount > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("byteCount: " + byteCount);
        }
        if (this.getDrawableState < byteCount) {
            throw new EOFException();
        }
        byte[] result = new byte[(int) byteCount];
        int offset = 0;
        while (offset < result.length) {
            ByteSegment head = this.cancel;
            int count = Math.min(result.length - offset, head.cancel - head.getObbDir);
            System.arraycopy(head.setSplashScreenMessageColor, head.getObbDir, result, offset, count);
            offset += count;
            head.getObbDir += count;
            this.getDrawableState -= count;
            if (head.getObbDir == head.cancel) {
                this.cancel = head.pop();
            }
        }
        return result;
    }

    /**
     * Removes and returns the first byte.
     */
    public final byte CrashlyticsBackgroundWorker3() {
        if (this.getDrawableState == 0) {
            throw new IllegalStateException("size == 0");
        }
        ByteSegment head = this.cancel;
        byte b = head.setSplashScreenMessageColor[head.getObbDir++];
        this.getDrawableState -= 1;
        if (head.getObbDir == head.cancel) {
            this.cancel = head.pop();
        }
        return b;
    }

    /**
     * Removes two bytes and gives them as a big-endian short.
     */
    public final short CrashlyticsBackgroundWorker4() throws EOFException {
        byte[] bytes = setSplashScreenMessageColor(2L);
        return (short) (((bytes[0] & 0xff) << 8) | (bytes[1] & 0xff));
    }

    /**
     * Removes four bytes and gives them as a big-endian int.
     */
    public final int setMaxEms() throws EOFException {
        byte[] bytes = setSplashScreenMessageColor(4L);
        return ((bytes[0] & 0xff) << 24) | ((bytes[1] & 0xff) << 16) | ((bytes[2] & 0xff) << 8) | (bytes[3] & 0xff);
    }

    /**
     * Removes a signed decimal number: an optional '-' and digits, up to the first other byte.
     * NumberFormatException when there is no digit or the number does not fit a long.
     */
    public final long setIconSize() {
        if (this.getDrawableState == 0) {
            throw new IllegalStateException("size == 0");
        }
        boolean negative = false;
        long value = 0L;
        int digits = 0;
        StringBuilder text = new StringBuilder();
        while (this.getDrawableState > 0) {
            byte b = getObbDir(0L);
            if (b >= '0' && b <= '9') {
                long next = value * 10 - (b - '0');
                // value is kept negative, which also holds Long.MIN_VALUE.
                if (value < Long.MIN_VALUE / 10 || next > value) {
                    throw new NumberFormatException("Number too large: " + text + (char) b);
                }
                value = next;
                digits++;
            } else if (b == '-' && digits == 0 && !negative) {
                negative = true;
            } else {
                break;
            }
            text.append((char) b);
            CrashlyticsBackgroundWorker3();
        }
        if (digits == 0) {
            throw new NumberFormatException("Expected a digit but was " + (this.getDrawableState > 0 ? "0x" + Integer.toHexString(getObbDir(0L) & 0xff) : "the end"));
        }
        if (!negative) {
            if (value == Long.MIN_VALUE) {
                throw new NumberFormatException("Number too large: " + text);
            }
            return -value;
        }
        return value;
    }

    /**
     * Removes an unsigned hexadecimal number, up to the first byte that is not a hex digit.
     * NumberFormatException when there is no digit or more than 16.
     */
    public final long CrashlyticsBackgroundWorker1() {
        if (this.getDrawableState == 0) {
            throw new IllegalStateException("size == 0");
        }
        long value = 0L;
        int digits = 0;
        while (this.getDrawableState > 0) {
            byte b = getObbDir(0L);
            int digit;
            if (b >= '0' && b <= '9') {
                digit = b - '0';
            } else if (b >= 'a' && b <= 'f') {
                digit = b - 'a' + 10;
            } else if (b >= 'A' && b <= 'F') {
                digit = b - 'A' + 10;
            } else {
                break;
            }
            if (digits == 16) {
                throw new NumberFormatException("Number too large: more than 16 hex digits");
            }
            value = (value << 4) | digit;
            digits++;
            CrashlyticsBackgroundWorker3();
        }
        if (digits == 0) {
            throw new NumberFormatException("Expected leading [0-9a-fA-F] character but was " + (this.getDrawableState > 0 ? "0x" + Integer.toHexString(getObbDir(0L) & 0xff) : "the end"));
        }
        return value;
    }

    /**
     * Removes up to byteCount bytes into sink[offset..]; gives their number, or -1 when empty.
     */
    public final int getDrawableState(byte[] sink, int offset, int byteCount) {
        setActionBar.dispatchDisplayHint(sink.length, offset, byteCount);
        ByteSegment head = this.cancel;
        if (head == null) {
            return -1;
        }
        int count = Math.min(byteCount, head.cancel - head.getObbDir);
        System.arraycopy(head.setSplashScreenMessageColor, head.getObbDir, sink, offset, count);
        head.getObbDir += count;
        this.getDrawableState -= count;
        if (head.getObbDir == head.cancel) {
            this.cancel = head.pop();
        }
        return count;
    }

    /**
     * Removes as many bytes as fit into the byte buffer, from the first piece; -1 when empty.
     */
    public final int read(ByteBuffer sink) {
        ByteSegment head = this.cancel;
        if (head == null) {
            return -1;
        }
        int count = Math.min(sink.remaining(), head.cancel - head.getObbDir);
        sink.put(head.setSplashScreenMessageColor, head.getObbDir, count);
        head.getObbDir += count;
        this.getDrawableState -= count;
        if (head.getObbDir == head.cancel) {
            this.cancel = head.pop();
        }
        return count;
    }

    /**
     * Moves up to byteCount bytes to the sink buffer; gives their number, or -1 when empty.
     */
    public final long cancel(Buffer sink, long byteCount) throws EOFException {
        if (byteCount < 0) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        }
        if (this.getDrawableState == 0) {
            return -1L;
        }
        long count = Math.min(byteCount, this.getDrawableState);
        byte[] bytes = setSplashScreenMessageColor(count);
        sink.write(bytes, 0, bytes.length);
        return count;
    }

    /**
     * Reads the source to its end into this buffer; gives the number of bytes read.
     */
    public final long setSplashScreenMessageColor(Source source) throws IOException {
        long total = 0L;
        while (true) {
            long read = source.cancel(this, ByteSegment.SIZE);
            if (read == -1) {
                return total;
            }
            total += read;
        }
    }

    /**
     * The number of bytes in full pieces, which can be written on without waiting for more.
     */
    public final long dispatchDisplayHint() {
        long result = this.getDrawableState;
        if (result == 0) {
            return 0L;
        }
        ByteSegment tail = this.cancel.checkTaskCompleted;
        if (tail.cancel < ByteSegment.SIZE && tail.owner) {
            result -= tail.cancel - tail.getObbDir;
        }
        return result;
    }

    /**
     * Copies byteCount bytes starting at offset to the end of out; this buffer is unchanged.
     */
    public final void getObbDir(Buffer out, long offset, long byteCount) {
        setActionBar.dispatchDisplayHint(this.getDrawableState, offset, byteCount);
        for (long i = 0; i < byteCount; i++) {
            out.writeByte(getObbDir(offset + i));
        }
    }

    /**
     * The index of the first b in [fromIndex, toIndex), or -1.
     */
    public final long dispatchDisplayHint(byte b, long fromIndex, long toIndex) {
        if (fromIndex < 0 || toIndex < fromIndex) {
            throw new IllegalArgumentException("size=" + this.getDrawableState + " fromIndex=" + fromIndex + " toIndex=" + toIndex);
        }
        long end = Math.min(toIndex, this.getDrawableState);
        ByteSegment segment = this.cancel;
        long offset = 0L;
        while (segment != null && offset < end) {
            int count = segment.cancel - segment.getObbDir;
            long segmentEnd = offset + count;
            if (segmentEnd > fromIndex) {
                int start = (int) (Math.max(fromIndex, offset) - offset);
                int stop = (int) (Math.min(end, segmentEnd) - offset);
                for (int i = start; i < stop; i++) {
                    if (segment.setSplashScreenMessageColor[segment.getObbDir + i] == b) {
                        return offset + i;
                    }
                }
            }
            offset = segmentEnd;
            segment = segment.getDrawableState;
            if (segment == this.cancel) {
                break;
            }
        }
        return -1L;
    }

    /**
     * Appends source[offset..offset+byteCount).
     */
    public final void write(byte[] source, int offset, int byteCount) {
        setActionBar.dispatchDisplayHint(source.length, offset, byteCount);
        int end = offset + byteCount;
        while (offset < end) {
            ByteSegment tail = writableSegment(1);
            int count = Math.min(end - offset, ByteSegment.SIZE - tail.cancel);
            System.arraycopy(source, offset, tail.setSplashScreenMessageColor, tail.cancel, count);
            offset += count;
            tail.cancel += count;
        }
        this.getDrawableState += byteCount;
    }

    public final void writeByte(int b) {
        ByteSegment tail = writableSegment(1);
        tail.setSplashScreenMessageColor[tail.cancel++] = (byte) b;
        this.getDrawableState += 1;
    }

    /**
     * The last piece when it is writable and has room for minimumCapacity bytes, else a new one
     * linked in at the back.
     */
    private ByteSegment writableSegment(int minimumCapacity) {
        if (this.cancel == null) {
            ByteSegment segment = new ByteSegment();
            segment.getDrawableState = segment;
            segment.checkTaskCompleted = segment;
            this.cancel = segment;
            return segment;
        }
        ByteSegment tail = this.cancel.checkTaskCompleted;
        if (tail.cancel + minimumCapacity > ByteSegment.SIZE || !tail.owner) {
            tail = tail.dispatchDisplayHint(new ByteSegment());
        }
        return tail;
    }

    @Override
    public final String toString() {
        return "[size=" + this.getDrawableState + "]";
    }
}
