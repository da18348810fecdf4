/*
 * Reads bytes, text, lines and decimal or hex numbers from a Source by first staging them in a
 * Buffer and then consuming them from there. Fixed-size reads call getObbDir(long), which keeps
 * refilling until enough bytes are staged and reports failure when the source ends first.
 * Streaming reads refill at most once, and only when nothing is staged. The buffer and the closed
 * flag are the shared state, and the InputStream view works on the same buffer.
 */
package o;

import app.NullChecks;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

// Buffered reader over a source; refills the buffer in 8192-byte reads as needed.
public final class StringHelper implements BufferedSource {
    /**
     * Holds bytes already pulled from source but not yet consumed. Its getDrawableState count is
     * the value the refill checks compare against.
     */
    public final Buffer buffer;
    /**
     * Set to true by close. Most reads then throw IllegalStateException, while the InputStream
     * view throws IOException.
     */
    public boolean closed;
    public final Source source;

    @Override
    public final boolean isOpen() {
        return !this.closed;
    }

    public StringHelper(Source source) {
        NullChecks.checkNotNullParameter(source, "");
        this.source = source;
        this.buffer = new Buffer();
    }

    @Override
    public final Buffer setSplashScreenMessageColor() {
        return this.buffer;
    }

    @Override
    public final int read(ByteBuffer byteBuffer) throws IOException {
        NullChecks.checkNotNullParameter(byteBuffer, "");
        // Refills only when nothing is staged. Returns -1 only when the buffer is empty and the
        // source also returns -1.
        if (this.buffer.getDrawableState == 0 && this.source.cancel(this.buffer, 8192L) == -1) {
            return -1;
        }
        return this.buffer.read(byteBuffer);
    }

    @Override
    public final String cancel(Charset charset) throws IOException {
        NullChecks.checkNotNullParameter(charset, "");
        this.buffer.setSplashScreenMessageColor(this.source);
        return this.buffer.dispatchDisplayHint(this.buffer.getDrawableState, charset);
    }

    @Override
    public final String setFingerprintResponse() throws IOException {
        // Long.MAX_VALUE means no length limit. It also skips the limit+1 lookahead in
        // dispatchDisplayHint(long).
        return dispatchDisplayHint(Long.MAX_VALUE);
    }

    @Override
    public final InputStream setIpadBundleId() {
        // The returned stream keeps no state of its own: it reads this reader's buffer, refills
        // from the same source, and closing it closes this reader.
        return (InputStream) new InputStream() {
            @Override // java.io.InputStream
            public final int read(byte[] bytes, int offset, int byteCount) throws IOException {
                NullChecks.checkNotNullParameter(bytes, "");
                if (StringHelper.this.closed) {
                    throw new IOException("closed");
                }
                setActionBar.dispatchDisplayHint(bytes.length, offset, byteCount);
                if (StringHelper.this.buffer.getDrawableState == 0 && StringHelper.this.source.cancel(StringHelper.this.buffer, 8192L) == -1) {
                    return -1;
                }
                return StringHelper.this.buffer.getDrawableState(bytes, offset, byteCount);
            }

            @Override // java.io.InputStream
            public final int read() throws IOException {
                if (StringHelper.this.closed) {
                    throw new IOException("closed");
                }
                if (StringHelper.this.buffer.getDrawableState == 0 && StringHelper.this.source.cancel(StringHelper.this.buffer, 8192L) == -1) {
                    return -1;
                }
                // Masks the signed byte to 0..255, so a 0xFF data byte reads as 255 and cannot be
                // confused with the -1 end-of-stream value.
                return StringHelper.this.buffer.CrashlyticsBackgroundWorker3() & 0xff;
            }

            @Override // java.io.InputStream
            public final int available() throws IOException {
                if (StringHelper.this.closed) {
                    throw new IOException("closed");
                }
                // Counts only staged bytes, never reading the source, and caps the long count so
                // it fits the int return.
                return (int) Math.min(StringHelper.this.buffer.getDrawableState, (long) Integer.MAX_VALUE);
            }

            @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
            public final void close() throws IOException {
                StringHelper.this.close();
            }

            @Override // java.lang.Object
            public final String toString() {
                return StringHelper.this + ".inputStream()";
            }
        };
    }

    /**
     * Moves at most byteCount bytes with at most one refill, so it can return fewer than asked.
     * For example, byteCount 10000 with 8192 staged moves 8192.
     */
    @Override
    public final long cancel(Buffer sink, long byteCount) throws IOException {
        NullChecks.checkNotNullParameter(sink, "");
        if (byteCount < 0) {
            throw new IllegalArgumentException(("byteCount < 0: " + byteCount).toString());
        } else if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        } else {
            if (this.buffer.getDrawableState == 0 && this.source.cancel(this.buffer, 8192L) == -1) {
                return -1L;
            }
            return this.buffer.cancel(sink, Math.min(byteCount, this.buffer.getDrawableState));
        }
    }

    @Override
    public final boolean cancel() throws IOException {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        // True only when nothing is staged and a fresh source read returns -1. When the buffer is
        // empty, this check may stage up to 8192 bytes as a side effect.
        return this.buffer.getDrawableState == 0 && this.source.cancel(this.buffer, 8192L) == -1;
    }

    @Override
    public final void cancel(long byteCount) throws IOException {
        if (!getObbDir(byteCount)) {
            throw new EOFException();
        }
    }

    // Fills the buffer until it holds at least byteCount bytes; false if the source runs out first.
    public final boolean getObbDir(long byteCount) throws IOException {
        if (byteCount < 0) {
            throw new IllegalArgumentException(("byteCount < 0: " + byteCount).toString());
        } else if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        } else {
            // Each pass adds one source read of up to 8192 bytes, so 20000 bytes from an empty
            // buffer take at least three reads. byteCount 0 returns true without reading.
            while (this.buffer.getDrawableState < byteCount) {
                if (this.source.cancel(this.buffer, 8192L) == -1) {
                    return false;
                }
            }
            return true;
        }
    }

    @Override
    public final byte CrashlyticsBackgroundWorker3() throws IOException {
        if (!getObbDir(1L)) {
            throw new EOFException();
        }
        return this.buffer.CrashlyticsBackgroundWorker3();
    }

    @Override
    public final ByteString indexOfChild() throws IOException {
        this.buffer.setSplashScreenMessageColor(this.source);
        Buffer buffer = this.buffer;
        return buffer.getDrawableState(buffer.getDrawableState);
    }

    @Override
    public final ByteString getDrawableState(long byteCount) throws IOException {
        if (!getObbDir(byteCount)) {
            throw new EOFException();
        }
        return this.buffer.getDrawableState(byteCount);
    }

    @Override
    public final int setSplashScreenMessageColor(invalidateOptionsMenu options) throws IOException {
        NullChecks.checkNotNullParameter(options, "");
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        do {
            // A find result of -2 means too few bytes are staged to decide, so the loop refills
            // and tries again. -1 means no option matches. Any other value is the matching index;
            // that option's byte length is skipped from the buffer. If the source ends while still
            // undecided, the method returns -1.
            int index = FragmentStateAdapter4.find(this.buffer, options, true);
            if (index != -2) {
                if (index == -1) {
                    return -1;
                }
                this.buffer.setIpadBundleId(options.cancel[index].dispatchDisplayHint());
                return index;
            }
        } while (this.source.cancel(this.buffer, 8192L) != -1);
        return -1;
    }

    @Override
    public final byte[] checkTaskCompleted() throws IOException {
        this.buffer.setSplashScreenMessageColor(this.source);
        Buffer buffer = this.buffer;
        return buffer.setSplashScreenMessageColor(buffer.getDrawableState);
    }

    @Override
    public final byte[] setSplashScreenMessageColor(long byteCount) throws IOException {
        if (!getObbDir(byteCount)) {
            throw new EOFException();
        }
        return this.buffer.setSplashScreenMessageColor(byteCount);
    }

    @Override
    public final long dispatchDisplayHint(Sink sink) throws IOException {
        NullChecks.checkNotNullParameter(sink, "");
        long totalBytesWritten = 0;
        // Each refill may pass only part of the staged bytes to the sink, as counted by
        // buffer.dispatchDisplayHint(). Whatever remains when the source ends is written in one
        // final call, and the total includes both parts.
        while (this.source.cancel(this.buffer, 8192L) != -1) {
            long count = this.buffer.dispatchDisplayHint();
            if (count > 0) {
                totalBytesWritten += count;
                sink.getObbDir(this.buffer, count);
            }
        }
        if (this.buffer.getDrawableState > 0) {
            long total = totalBytesWritten + this.buffer.getDrawableState;
            Buffer buffer = this.buffer;
            sink.getObbDir(buffer, buffer.getDrawableState);
            return total;
        }
        return totalBytesWritten;
    }

    // Reads a line ending in "\n" or "\r\n" within limit bytes, or throws EOFException.
    @Override
    public final String dispatchDisplayHint(long limit) throws IOException {
        if (limit < 0) {
            throw new IllegalArgumentException(("limit < 0: " + limit).toString());
        }
        // limit+1 lets a newline sitting right after limit bytes of content still be found.
        // Long.MAX_VALUE is kept as is so the addition cannot overflow.
        long scanLength = limit == Long.MAX_VALUE ? Long.MAX_VALUE : limit + 1;
        long newline = dispatchDisplayHint((byte) 10, 0L, scanLength);
        if (newline != -1) {
            return FragmentStateAdapter4.readLine(this.buffer, newline);
        }
        // Accepts a line of exactly limit bytes ended by CR LF. With limit 3 and abc\r\n,
        // scanLength is 4 and indexes 0..3 hold no newline. Index 3 holds 13 and index 4 holds 10,
        // so the line is read up to index 4.
        if (scanLength < Long.MAX_VALUE && getObbDir(scanLength) && this.buffer.getObbDir(scanLength - 1) == 13 && getObbDir(1 + scanLength) && this.buffer.getObbDir(scanLength) == 10) {
            return FragmentStateAdapter4.readLine(this.buffer, scanLength);
        }
        Buffer content = new Buffer();
        Buffer buffer = this.buffer;
        // Copies up to the first 32 staged bytes into a separate buffer, so the error message can
        // show them without consuming them. The message ends with an ellipsis.
        buffer.getObbDir(content, 0L, Math.min(32L, buffer.getDrawableState));
        throw new EOFException("\\n not found: limit=" + Math.min(this.buffer.getDrawableState, limit) + " content=" + content.getDrawableState(content.getDrawableState).setSplashScreenMessageColor() + (char) 8230);
    }

    @Override
    public final short CrashlyticsBackgroundWorker4() throws IOException {
        if (!getObbDir(2L)) {
            throw new EOFException();
        }
        return this.buffer.CrashlyticsBackgroundWorker4();
    }

    @Override
    public final int setMaxEms() throws IOException {
        if (!getObbDir(4L)) {
            throw new EOFException();
        }
        return this.buffer.setMaxEms();
    }

    @Override
    public final long setIconSize() throws IOException {
        if (!getObbDir(1L)) {
            throw new EOFException();
        }
        // Counts leading ASCII digits, allowing '-' only at index 0, and stages one more byte per
        // step. For example, -42x stops at index 3, and the buffer then parses the staged bytes. A
        // first byte that is neither a digit nor '-' throws NumberFormatException.
        long index = 0;
        while (getObbDir(index + 1)) {
            byte b = this.buffer.getObbDir(index);
            if ((b >= 48 && b <= 57) || (index == 0 && b == 45)) {
                index++;
            } else if (index != 0) {
                break;
            } else {
                String hex = Integer.toString(b, isDeviceConnected.dispatchDisplayHint(isDeviceConnected.dispatchDisplayHint(16)));
                NullChecks.checkNotNullExpressionValue(hex, "");
                throw new NumberFormatException("Expected a digit or '-' but was 0x" + hex);
            }
        }
        return this.buffer.setIconSize();
    }

    @Override
    public final long CrashlyticsBackgroundWorker1() throws IOException {
        if (!getObbDir(1L)) {
            throw new EOFException();
        }
        int i = 0;
        while (true) {
            int next = i + 1;
            if (!getObbDir(next)) {
                break;
            }
            byte b = this.buffer.getObbDir(i);
            // Accepts 0-9, a-f and A-F. A non-hex byte after at least one hex digit ends the scan,
            // while one at index 0 throws.
            if ((b < 48 || b > 57) && ((b < 97 || b > 102) && (b < 65 || b > 70))) {
                if (i != 0) {
                    break;
                }
                String hex = Integer.toString(b, isDeviceConnected.dispatchDisplayHint(isDeviceConnected.dispatchDisplayHint(16)));
                NullChecks.checkNotNullExpressionValue(hex, "");
                throw new NumberFormatException("Expected leading [0-9a-fA-F] character but was 0x" + hex);
            }
            i = next;
        }
        return this.buffer.CrashlyticsBackgroundWorker1();
    }

    @Override
    public final void setIpadBundleId(long byteCount) throws IOException {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        // Discards whatever is staged, up to what remains, refilling in between. For example,
        // skipping 10000 from empty drops up to 8192, then refills for the rest. If the source
        // ends early, EOFException is thrown and the bytes already dropped stay dropped.
        while (byteCount > 0) {
            if (this.buffer.getDrawableState == 0 && this.source.cancel(this.buffer, 8192L) == -1) {
                throw new EOFException();
            }
            long min = Math.min(byteCount, this.buffer.getDrawableState);
            this.buffer.setIpadBundleId(min);
            byteCount -= min;
        }
    }

    /**
     * Searches staged bytes in [fromIndex, toIndex), refilling while the byte is absent. Returns
     * -1 once the staged size reaches toIndex or the source ends.
     */
    public final long dispatchDisplayHint(byte b, long fromIndex, long toIndex) throws IOException {
        long result = -1;
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        if (0 > toIndex) {
            throw new IllegalArgumentException("fromIndex=" + 0L + " toIndex=" + toIndex);
        }
        while (fromIndex < toIndex) {
            long index = this.buffer.dispatchDisplayHint(b, fromIndex, toIndex);
            if (index != -1) {
                return index;
            }
            long bufferSize = this.buffer.getDrawableState;
            if (bufferSize >= toIndex || this.source.cancel(this.buffer, 8192L) == -1) {
                break;
            }
            // Moves the start to the size staged before the refill, so bytes already searched are
            // not scanned again.
            fromIndex = Math.max(fromIndex, bufferSize);
        }
        return result;
    }

    /**
     * A second call returns at once. Staged bytes are discarded only after the source is closed.
     */
    @Override
    public final void close() throws IOException {
        if (this.closed) {
            return;
        }
        this.closed = true;
        this.source.close();
        Buffer buffer = this.buffer;
        buffer.setIpadBundleId(buffer.getDrawableState);
    }

    @Override
    public final Timeout getDrawableState() {
        return this.source.getDrawableState();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "buffer(" + this.source + ')';
    }
}
