/*
 * Input stream filter that, after mark(n), lets at most n further bytes be read, skipped or
 * reported as available, and lifts that limit on reset. Each read path first clamps its request
 * through clampToRemaining, then subtracts what the wrapped stream actually delivered.
 * Integer.MIN_VALUE in remaining stands for the unlimited state.
 */
package o;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends FilterInputStream {
    // Bytes still readable after mark(); Integer.MIN_VALUE means no limit.
    private int remaining = Integer.MIN_VALUE;

    public LimitedInputStream(InputStream inputStream) {
        super(inputStream);
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final void mark(int i) {
        synchronized (this) {
            super.mark(i);
            // The read limit given to mark becomes the byte budget; mark and reset share this
            // object's monitor.
            this.remaining = i;
        }
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read() throws IOException {
        if (clampToRemaining(1L) == -1) {
            return -1;
        }
        int i = super.read();
        int i2 = this.remaining;
        if (i2 != Integer.MIN_VALUE) {
            this.remaining = (int) (i2 - 1);
        }
        return i;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        // Example: with remaining 10, a request for 64 reads at most 10 bytes; with remaining 0,
        // -1 is returned without touching the wrapped stream.
        int clampToRemaining = (int) clampToRemaining(i2);
        if (clampToRemaining == -1) {
            return -1;
        }
        int i3 = super.read(bArr, i, clampToRemaining);
        long j = i3;
        int i4 = this.remaining;
        // An end-of-stream result of -1 leaves the budget unchanged.
        if (i4 != Integer.MIN_VALUE && j != -1) {
            this.remaining = (int) (i4 - j);
        }
        return i3;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final void reset() throws IOException {
        synchronized (this) {
            super.reset();
            // Once back at the mark, the budget no longer applies.
            this.remaining = Integer.MIN_VALUE;
        }
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final long skip(long j) throws IOException {
        long clampToRemaining = clampToRemaining(j);
        // With no budget left, skip reports 0 bytes skipped rather than -1.
        if ((clampToRemaining) == -1) {
            return 0L;
        }
        long j2 = super.skip(clampToRemaining);
        int i = this.remaining;
        if (i != Integer.MIN_VALUE && j2 != -1) {
            this.remaining = (int) (i - j2);
        }
        return j2;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int available() throws IOException {
        // Reports the smaller of the budget and the wrapped stream's estimate; for example, a
        // budget of 3 with 100 available gives 3.
        return this.remaining == Integer.MIN_VALUE ? super.available() : Math.min(this.remaining, super.available());
    }

    /**
     * Returns -1 when the budget is used up, the request unchanged when there is no limit, and
     * otherwise min(request, budget).
     */
    private long clampToRemaining(long j) {
        int i = this.remaining;
        if (i == 0) {
            return -1L;
        }
        if (i == Integer.MIN_VALUE) {
            return j;
        }
        long j2 = i;
        return j > j2 ? j2 : j;
    }
}
