/*
 * Wraps a byte array as a byte sequence, and getOffset() sets where in the array the sequence
 * starts. Slicing, decoding, the well-formedness check, hashing and writing all pass the array
 * with getOffset() and size() to helpers, so a subclass that overrides both is handled the same
 * way everywhere. equals checks sizes first, then cached hashes, then compares bytes.
 */
package o;

import java.io.IOException;
import java.nio.charset.Charset;

class ArrayByteSequence extends LeafByteSequence {
    /**
     * Stored as given and not copied, so later changes to the caller's array show through this
     * sequence and its slices.
     */
    protected final byte[] bytes;

    ArrayByteSequence(byte[] bytes) {
        // Rejects a null array.
        bytes.getClass();
        this.bytes = bytes;
    }

    @Override // app.ByteSequence
    public byte byteAt(int i) {
        // Indexes the array from 0 without adding getOffset(), so an index outside the array
        // throws ArrayIndexOutOfBoundsException.
        return this.bytes[i];
    }

    @Override // app.ByteSequence
    byte rawByteAt(int i) {
        return this.bytes[i];
    }

    @Override // app.ByteSequence
    public int size() {
        return this.bytes.length;
    }

    @Override // app.ByteSequence
    public final ByteSequence slice(int i, int i2) {
        int length = checkRange(i, i2, size());
        // A zero length returned by checkRange gives the shared EMPTY instance instead of a new
        // view.
        if (length == 0) {
            return EMPTY;
        }
        // The slice shares this array, and its start is this sequence's offset plus i, so a slice
        // of a slice still points into the same array.
        return new BoundedByteSequence(this.bytes, getOffset() + i, length);
    }

    @Override // app.ByteSequence
    protected final String decode(Charset charset) {
        return new String(this.bytes, getOffset(), size(), charset);
    }

    @Override // app.ByteSequence
    public final boolean isWellFormed() {
        return TextValidator.isWellFormed(this.bytes, getOffset(), getOffset() + size());
    }

    @Override // app.LeafByteSequence
    protected final int hashRange(int i, int i2, int i3) {
        // The start i2 is relative to this sequence, so getOffset() is added to it, while i goes
        // through unchanged as HashUtil.hash's first argument.
        return HashUtil.hash(i, this.bytes, getOffset() + i2, i3);
    }

    @Override // app.ByteSequence
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ByteSequence)) {
            return false;
        }
        if (size() != ((ByteSequence) other).size()) {
            return false;
        }
        // Two empty sequences are equal whatever their concrete types.
        if (size() == 0) {
            return true;
        }
        if (!(other instanceof ArrayByteSequence)) {
            // Other sequence types decide equality themselves, with this passed as the argument.
            return other.equals(this);
        }
        ArrayByteSequence that = (ArrayByteSequence) other;
        int thisHash = cachedHash();
        int thatHash = that.cachedHash();
        // A cached hash of 0 does not rule out equality, so only two nonzero, differing hashes
        // return false without comparing bytes.
        if (thisHash == 0 || thatHash == 0 || thisHash == thatHash) {
            int thisSize = size();
            if (thisSize > that.size()) {
                int size = size();
                throw new IllegalArgumentException("Length too large: " + thisSize + size);
            } else if (thisSize > that.size()) {
                int otherSize = that.size();
                throw new IllegalArgumentException("Ran off end of other: 0, " + thisSize + ", " + otherSize);
            } else if (!(that instanceof ArrayByteSequence)) {
                return that.slice(0, thisSize).equals(slice(0, thisSize));
            } else {
                byte[] thisBytes = this.bytes;
                byte[] thatBytes = that.bytes;
                int thisIndex = getOffset();
                int thatIndex = that.getOffset();
                // Walks both arrays in step from each one's offset for thisSize bytes and returns
                // false at the first mismatch.
                while (thisIndex < getOffset() + thisSize) {
                    if (thisBytes[thisIndex] != thatBytes[thatIndex]) {
                        return false;
                    }
                    thisIndex++;
                    thatIndex++;
                }
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * The base class starts at index 0 of the array, and a subclass may override this to start
     * later.
     */
    protected int getOffset() {
        return 0;
    }

    @Override // app.ByteSequence
    final void writeTo(ByteSink sink) throws IOException {
        ((BufferedByteSink) sink).writeBytes(this.bytes, getOffset(), size());
    }
}
