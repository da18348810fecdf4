/*
 * Holds a byte string as an ordered list of array slices instead of one contiguous array. For n
 * segments, the int directory holds n cumulative end positions followed by n start offsets. Text,
 * toString, byte-array and serialization paths flatten the slices with setIpadBundleId and
 * delegate to a plain ByteString. Byte reads, hashing, range comparisons and buffer writes walk
 * the slices in place. They use onDraw.dispatchDisplayHint(this, i) as the index of the segment
 * that holds position i.
 */
package o;

import app.NullChecks;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class SegmentedByteString extends ByteString {
    /**
     * Segment arrays in string order; each contributes only the slice the directory describes, so
     * an array may hold bytes outside this string.
     */
    public final transient byte[][] indexOfChild;
    // Cumulative end position of each segment, followed by each segment's start offset in its array.
    public final transient int[] getDrawableState;

    /**
     * Both arrays are kept as given rather than copied, so later changes by the caller show
     * through in this string.
     */
    public SegmentedByteString(byte[][] indexOfChild, int[] getDrawableState) {
        super(ByteString.cancel.getObbDir);
        NullChecks.checkNotNullParameter(indexOfChild, "");
        NullChecks.checkNotNullParameter(getDrawableState, "");
        this.indexOfChild = indexOfChild;
        this.getDrawableState = getDrawableState;
    }

    /**
     * These conversions copy every byte into a new flat ByteString on each call, so their cost
     * grows with the size.
     */
    @Override
    public final String getDrawableState() {
        return new ByteString(setIpadBundleId()).getDrawableState();
    }

    @Override
    public final String setSplashScreenMessageColor() {
        return new ByteString(setIpadBundleId()).setSplashScreenMessageColor();
    }

    @Override
    public final ByteString checkTaskCompleted() {
        return new ByteString(setIpadBundleId()).checkTaskCompleted();
    }

    /**
     * Feeds each segment slice to the named digest in order, so the content is hashed without
     * flattening. Example: directory [3,5,0,2] gives segment 0 three bytes from offset 0 and
     * segment 1 two bytes (5-3) from offset 2.
     */
    @Override
    public final ByteString dispatchDisplayHint(String s) {
        try {
            NullChecks.checkNotNullParameter(s, "");
            MessageDigest instance = MessageDigest.getInstance(s);
            int segmentCount = indexOfChild.length;
            int segmentIndex = 0;
            int previousEnd = 0;
            for (byte[] segment : indexOfChild) {
                int offset = getDrawableState[segmentCount + segmentIndex];
                int end = getDrawableState[segmentIndex];
                instance.update(segment, offset, end - previousEnd);
                segmentIndex++;
                previousEnd = end;
            }
            byte[] digest = instance.digest();
            NullChecks.requireNonNull(digest);
            return new ByteString(digest);
        } catch (NoSuchAlgorithmException e) {
            // An unknown algorithm name surfaces as the unchecked NoSuchAlgorithmException;
            // writing throw tells the compiler this path never returns.
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns a freshly flattened array on each call, not the segment arrays.
     */
    @Override
    public final byte[] getObbDir() {
        return setIpadBundleId();
    }

    @Override
    public final String toString() {
        return new ByteString(setIpadBundleId()).toString();
    }

    /**
     * Java serialization writes a flat ByteString in place of this object, so the transient fields
     * are never written.
     */
    private Object writeReplace() {
        ByteString receive = new ByteString(setIpadBundleId());
        NullChecks.checkNotNull(receive, "");
        return receive;
    }

    /**
     * Returns the byte at position i. With directory [3,5,0,2] and i=4, the segment index is 1 and
     * its start is 3, so the read is segments[1][(4-3)+2], which is segments[1][3].
     */
    @Override
    public final byte cancel(int i) {
        setActionBar.dispatchDisplayHint(this.getDrawableState[indexOfChild.length - 1], i, 1L);
        int segmentIndex = onDraw.dispatchDisplayHint(this, i);
        byte[][] segments = indexOfChild;
        int segmentStart = segmentIndex == 0 ? 0 : getDrawableState[segmentIndex - 1];
        byte[] segment = segments[segmentIndex];
        int[] directory = getDrawableState;
        return segment[(i - segmentStart) + directory[segments.length + segmentIndex]];
    }

    /**
     * The size is the last cumulative end, so at least one segment must exist, or the index -1
     * throws.
     */
    @Override
    public final int dispatchDisplayHint() {
        return getDrawableState[indexOfChild.length - 1];
    }

    /**
     * Copies segments in order into one array sized to the total, advancing the write position by
     * each slice's length.
     */
    @Override
    public final byte[] setIpadBundleId() {
        byte[] result = new byte[dispatchDisplayHint()];
        byte[][] segments = indexOfChild;
        int length = segments.length;
        int i = 0;
        int previousEnd = 0;
        int position = 0;
        while (i < length) {
            int offset = getDrawableState[length + i];
            int end = getDrawableState[i];
            byte[] segment = segments[i];
            int size = end - previousEnd;
            NullChecks.checkNotNullParameter(segment, "");
            NullChecks.checkNotNullParameter(result, "");
            // (offset + size) - offset is just size, the slice length end minus previousEnd.
            System.arraycopy(segment, offset, result, position, (offset + size) - offset);
            position += size;
            i++;
            previousEnd = end;
        }
        return result;
    }

    /**
     * Appends bytes i to i+byteCount to the buffer's segment list, one ByteSegment for each
     * segment the range touches.
     */
    @Override
    public final void getDrawableState(Buffer buffer, int i, int byteCount) {
        NullChecks.checkNotNullParameter(buffer, "");
        int end = i + byteCount;
        int segmentIndex = onDraw.dispatchDisplayHint(this, i);
        while (i < end) {
            int segmentStart = segmentIndex == 0 ? 0 : getDrawableState[segmentIndex - 1];
            int[] directory = getDrawableState;
            int segmentEnd = directory[segmentIndex];
            int segmentOffset = directory[indexOfChild.length + segmentIndex];
            // (segmentEnd - segmentStart) + segmentStart is segmentEnd, so count runs to the
            // nearer of the range end or this segment's end.
            int count = Math.min(end, (segmentEnd - segmentStart) + segmentStart) - i;
            int offset = (i - segmentStart) + segmentOffset;
            ByteSegment segment = new ByteSegment(indexOfChild[segmentIndex], offset, offset + count, true);
            // An empty buffer gets the new segment as its head, with both link fields pointing to
            // itself, forming a ring of one.
            if (buffer.cancel == null) {
                segment.checkTaskCompleted = segment;
                segment.getDrawableState = segment.checkTaskCompleted;
                buffer.cancel = segment.getDrawableState;
            } else {
                // Otherwise the head's checkTaskCompleted link gives the tail, and the new segment
                // is passed to the tail's dispatchDisplayHint.
                ByteSegment head = buffer.cancel;
                NullChecks.requireNonNull(head);
                ByteSegment tail = head.checkTaskCompleted;
                NullChecks.requireNonNull(tail);
                tail.dispatchDisplayHint(segment);
            }
            i += count;
            segmentIndex++;
        }
        // The buffer's counter grows once by the whole byteCount after all segments are linked.
        buffer.getDrawableState += byteCount;
    }

    /**
     * Checks whether this string's bytes from i up to end match other's bytes from offset 0. It
     * splits the range at segment boundaries and hands each chunk to other.getObbDir.
     */
    @Override
    public final boolean getDrawableState(int i, ByteString other, int end) {
        NullChecks.checkNotNullParameter(other, "");
        // If end exceeds this string's size the answer is false, with no exception.
        if (dispatchDisplayHint() - end < 0) {
            return false;
        }
        int segmentIndex = onDraw.dispatchDisplayHint(this, i);
        int otherOffset = 0;
        while (i < end) {
            int segmentStart = segmentIndex == 0 ? 0 : getDrawableState[segmentIndex - 1];
            int[] directory = getDrawableState;
            int segmentEnd = directory[segmentIndex];
            int segmentOffset = directory[indexOfChild.length + segmentIndex];
            int count = Math.min(end, (segmentEnd - segmentStart) + segmentStart) - i;
            if (!other.getObbDir(otherOffset, indexOfChild[segmentIndex], (i - segmentStart) + segmentOffset, count)) {
                return false;
            }
            otherOffset += count;
            i += count;
            segmentIndex++;
        }
        return true;
    }

    /**
     * Compares byteCount bytes starting at i with bytes starting at bytesOffset. Out-of-range
     * arguments give false rather than an exception.
     */
    @Override
    public final boolean getObbDir(int i, byte[] bytes, int bytesOffset, int byteCount) {
        NullChecks.checkNotNullParameter(bytes, "");
        if (i < 0 || i > dispatchDisplayHint() - byteCount || bytesOffset < 0 || bytesOffset > bytes.length - byteCount) {
            return false;
        }
        int end = i + byteCount;
        int segmentIndex = onDraw.dispatchDisplayHint(this, i);
        while (i < end) {
            int segmentStart = segmentIndex == 0 ? 0 : getDrawableState[segmentIndex - 1];
            int[] directory = getDrawableState;
            int segmentEnd = directory[segmentIndex];
            int segmentOffset = directory[indexOfChild.length + segmentIndex];
            int count = Math.min(end, (segmentEnd - segmentStart) + segmentStart) - i;
            // Each per-segment chunk is compared with setActionBar.getObbDir; the first mismatch
            // stops the walk.
            if (!setActionBar.getObbDir(indexOfChild[segmentIndex], (i - segmentStart) + segmentOffset, bytes, bytesOffset, count)) {
                return false;
            }
            bytesOffset += count;
            i += count;
            segmentIndex++;
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ByteString)) {
            return false;
        }
        ByteString other = (ByteString) obj;
        // Only size and content are compared, so any ByteString holding the same bytes is equal,
        // however the bytes are split.
        if (other.dispatchDisplayHint() != dispatchDisplayHint() || !getDrawableState(0, other, dispatchDisplayHint())) {
            return false;
        }
        return true;
    }

    /**
     * The hash is cached through cancel() and setSplashScreenMessageColor, with 0 meaning not yet
     * computed. Content whose hash is 0 is therefore rehashed on each call.
     */
    @Override
    public final int hashCode() {
        int cancel = cancel();
        if (cancel != 0) {
            return cancel;
        }
        byte[][] segments = indexOfChild;
        int length = segments.length;
        int i = 0;
        int previousEnd = 0;
        int result = 1;
        while (i < length) {
            int offset = getDrawableState[length + i];
            int end = getDrawableState[i];
            byte[] segment = segments[i];
            // Uses the same 31*result+byte fold, starting at 1, as java.util.Arrays.hashCode on
            // the flattened bytes, so it matches a contiguous ByteString of equal content.
            for (int index = offset; index < (end - previousEnd) + offset; index++) {
                result = (result * 31) + segment[index];
            }
            i++;
            previousEnd = end;
        }
        setSplashScreenMessageColor(result);
        return result;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
