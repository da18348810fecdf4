/*
 * Stores numBits bits in int words, with bit i in word i/32 at position i & 31. nextSetBit and
 * nextClearBit mask off the bits below the start in the first word, then scan whole words, and
 * return numBits when nothing is found. isRangeClear tests a half-open range with one mask per
 * word. reverse mirrors the bit order in place. equals and hashCode use both the size and the
 * words, and clone gives the copy its own word array.
 */
package app;

import java.util.Arrays;

/**
 * Fixed-size array of bits packed into 32-bit words.
 */
public final class BitSet implements Cloneable {
    public int numBits;
    public int[] words;

    public BitSet() {
        this.numBits = 0;
        // One word is allocated even though the size is zero.
        this.words = new int[1];
    }

    public BitSet(int numBits) {
        this.numBits = numBits;
        // Rounds up, so 33 bits need 2 words and 32 bits need 1.
        this.words = new int[(numBits + 31) / 32];
    }

    private BitSet(int[] words, int numBits) {
        this.words = words;
        this.numBits = numBits;
    }

    public final int nextSetBit(int from) {
        int size = this.numBits;
        if (from >= size) {
            return size;
        }
        int wordIndex = from / 32;
        // For example, from 35 reads word 1, and the mask ~((1 << 3) - 1) clears bits 0 to 2 of
        // that word.
        int word = this.words[wordIndex] & (~((1 << (from & 31)) - 1));
        while (word == 0) {
            wordIndex++;
            int[] bits = this.words;
            if (wordIndex == bits.length) {
                return this.numBits;
            }
            word = bits[wordIndex];
        }
        // wordIndex << 5 equals wordIndex * 32; the result is clamped so that a set bit past
        // numBits in the last word reports numBits.
        int result = (wordIndex << 5) + Integer.numberOfTrailingZeros(word);
        int limit = this.numBits;
        return result > limit ? limit : result;
    }

    public final int nextClearBit(int from) {
        int size = this.numBits;
        if (from >= size) {
            return size;
        }
        int wordIndex = from / 32;
        // The word is inverted so that clear bits become ones and can be found with
        // numberOfTrailingZeros.
        int word = (~this.words[wordIndex]) & (~((1 << (from & 31)) - 1));
        while (word == 0) {
            wordIndex++;
            int[] bits = this.words;
            if (wordIndex == bits.length) {
                return this.numBits;
            }
            word = ~bits[wordIndex];
        }
        int result = (wordIndex << 5) + Integer.numberOfTrailingZeros(word);
        int limit = this.numBits;
        // Padding bits past numBits are zero and so look clear after inversion; the clamp turns
        // such a hit into numBits.
        return result > limit ? limit : result;
    }

    public final boolean isRangeClear(int start, int end) {
        // end is exclusive, so the range start..end-1 must lie inside 0..numBits.
        if (end < start || start < 0 || end > this.numBits) {
            throw new IllegalArgumentException();
        }
        if (end == start) {
            return true;
        }
        int last = end - 1;
        int firstWord = start / 32;
        int lastWord = last / 32;
        // Only the first word starts at start & 31 and only the last word stops at last & 31. For
        // bits 3 to 5, the mask is (2 << 5) - (1 << 3) = 56. With highBit 31, 2 << 31 wraps to 0,
        // and 0 - (1 << lowBit) still sets bits lowBit through 31.
        for (int wordIndex = firstWord; wordIndex <= lastWord; wordIndex++) {
            int highBit = 31;
            int lowBit = wordIndex > firstWord ? 0 : start & 31;
            if (wordIndex >= lastWord) {
                highBit = last & 31;
            }
            // mask covers bits lowBit..highBit of the current word
            if ((this.words[wordIndex] & ((2 << highBit) - (1 << lowBit))) != 0) {
                return false;
            }
        }
        return true;
    }

    public final void reverse() {
        int[] reversed = new int[this.words.length];
        int size = this.numBits;
        int lastWord = (size - 1) / 32;
        int paddedSize = (lastWord + 1) * 32;
        // reverse the bits inside each word and store the words in reverse order
        for (int wordIndex = 0; wordIndex <= lastWord; wordIndex++) {
            long word = this.words[wordIndex];
            // Swaps adjacent bits, then pairs, nibbles, bytes and 16-bit halves, which reverses
            // all 32 bits of the word.
            long step1 = ((word >> 1) & 1431655765) | ((word & 1431655765) << 1);
            long step2 = ((step1 >> 2) & 858993459) | ((step1 & 858993459) << 2);
            long step3 = ((step2 >> 4) & 252645135) | ((step2 & 252645135) << 4);
            long step4 = ((step3 >> 8) & 16711935) | ((step3 & 16711935) << 8);
            reversed[lastWord - wordIndex] = (int) (((step4 >> 16) & 65535) | ((step4 & 65535) << 16));
        }
        int currentSize = this.numBits;
        if (currentSize != paddedSize) {
            // drop the padding bits that moved to the low end
            int shift = paddedSize - currentSize;
            int carry = reversed[0] >>> shift;
            int index = 1;
            while (index <= lastWord) {
                int next = reversed[index];
                reversed[index - 1] = carry | (next << (32 - shift));
                index++;
                carry = next >>> shift;
            }
            reversed[lastWord] = carry;
        }
        this.words = reversed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BitSet)) {
            return false;
        }
        BitSet bitSet = (BitSet) obj;
        return this.numBits == bitSet.numBits && Arrays.equals(this.words, bitSet.words);
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal sets get equal hashes.
        return (this.numBits * 31) + Arrays.hashCode(this.words);
    }

    @Override
    public final String toString() {
        // Prints a space before each group of 8 bits, then X for a set bit and . for a clear one;
        // 10 bits with only bit 0 set give " X....... ..".
        StringBuilder sb = new StringBuilder(this.numBits);
        int i = 0;
        while (true) {
            int size = this.numBits;
            if (i < size) {
                int groupPosition = i & 7;
                if (groupPosition == 0) {
                    sb.append(' ');
                }
                sb.append((this.words[i / 32] & (1 << (i & 31))) != 0 ? 'X' : '.');
                i++;
            } else {
                return sb.toString();
            }
        }
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // The array is cloned, so changes to the copy do not reach this set.
        return new BitSet((int[]) this.words.clone(), this.numBits);
    }
}
