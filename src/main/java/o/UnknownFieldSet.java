/*
 * Keeps fields a protocol-buffer style message did not recognize, as parallel tag and value arrays
 * in arrival order, and can size, write, print, merge, compare and hash them. Values are Long for
 * wire types 0 (varint) and 1 (fixed64), ByteSequence for 2 (length-delimited), a nested
 * UnknownFieldSet for 3 (group) and Integer for 5 (fixed32). Mutating calls check a mutable flag
 * that freeze clears. Both size methods memoize into one cachedSize that no method here resets, so
 * sizes must be computed only after all fields are added.
 */
package o;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSet {
    /**
     * Shared empty instance that is not mutable, so addField on it throws
     * UnsupportedOperationException.
     */
    private static final UnknownFieldSet EMPTY = new UnknownFieldSet(0, new int[0], new Object[0], false);
    /**
     * -1 means not yet computed. The value is shared by computeSize and computeMessageSetSize, so
     * whichever runs first fixes the number both return.
     */
    private int cachedSize = -1;
    /**
     * Number of used slots, which may be fewer than the array length.
     */
    private int count;
    // Each tag holds the field number in its upper bits and the wire type in its low 3 bits.
    private int[] tags;
    /**
     * Parallel to tags, so fieldValues[i] belongs to tags[i].
     */
    private Object[] fieldValues;
    private boolean mutable;

    private UnknownFieldSet() {
        this(0, new int[8], new Object[8], true);
    }

    /**
     * Starts mutable with room for 8 fields before any growth.
     */
    public static UnknownFieldSet create() {
        return new UnknownFieldSet(0, new int[8], new Object[8], true);
    }

    /**
     * Returns a new mutable set holding first's fields followed by second's, leaving both inputs
     * unchanged. Example: counts 2 and 3 give total 5, with second's entries copied into slots 2
     * to 4. The arrays are exactly total long, so the next addField grows them.
     */
    public static UnknownFieldSet concat(UnknownFieldSet first, UnknownFieldSet second) {
        int total = first.count + second.count;
        int[] mergedTags = Arrays.copyOf(first.tags, total);
        System.arraycopy(second.tags, 0, mergedTags, first.count, second.count);
        Object[] mergedValues = Arrays.copyOf(first.fieldValues, total);
        System.arraycopy(second.fieldValues, 0, mergedValues, first.count, second.count);
        return new UnknownFieldSet(total, mergedTags, mergedValues, true);
    }

    public static UnknownFieldSet empty() {
        return EMPTY;
    }

    /**
     * Grows both arrays together, and only when minCapacity exceeds the current length. The new
     * length is count*1.5 when that is at least minCapacity, else minCapacity, and never below 8.
     * Example: count 8, length 8, minCapacity 9 gives grown 12, so both arrays become 12 long.
     */
    private void ensureCapacity(int minCapacity) {
        int[] currentTags = this.tags;
        if (minCapacity > currentTags.length) {
            int currentCount = this.count;
            int grown = currentCount + (currentCount / 2);
            if (grown >= minCapacity) {
                minCapacity = grown;
            }
            if (minCapacity < 8) {
                minCapacity = 8;
            }
            this.tags = Arrays.copyOf(currentTags, minCapacity);
            this.fieldValues = Arrays.copyOf(this.fieldValues, minCapacity);
        }
    }

    /**
     * Sums, per field, the size of its key (field number shifted left by 3) plus its payload size,
     * then caches the total.
     */
    public final int computeSize() {
        int fieldSize;
        int size = this.cachedSize;
        if (size == -1) {
            size = 0;
            for (int index = 0; index < this.count; index++) {
                int tag = this.tags[index];
                int fieldNumber = tag >>> 3;
                int wireType = tag & 7;
                if (wireType == 0) {
                    // Varint payload, sized from the value itself.
                    fieldSize = WireSizes.int64Size(((Long) this.fieldValues[index]).longValue()) + WireSizes.int32Size(fieldNumber << 3);
                } else if (wireType == 1) {
                    ((Long) this.fieldValues[index]).longValue();
                    // A fixed64 payload is always 8 bytes, so only the key size varies.
                    fieldSize = WireSizes.int32Size(fieldNumber << 3) + 8;
                } else if (wireType == 2) {
                    ByteSequence bytes = (ByteSequence) this.fieldValues[index];
                    int baseSize = WireSizes.BASE_SIZE;
                    int length = bytes.size();
                    // Payload bytes, plus a length prefix sized from the length, plus the key.
                    // Example: 5 bytes under field 2 cost 5 + int32Size(5) + int32Size(16).
                    fieldSize = length + WireSizes.int32Size(length) + WireSizes.int32Size(fieldNumber << 3);
                } else if (wireType == 3) {
                    int baseSize = WireSizes.BASE_SIZE;
                    // A group counts its nested set's size plus the key twice, once for the start
                    // marker and once for the end marker. The recursive call also caches the
                    // nested set's size.
                    fieldSize = ((UnknownFieldSet) this.fieldValues[index]).computeSize() + (WireSizes.int32Size(fieldNumber << 3) * 2);
                } else if (wireType == 5) {
                    ((Integer) this.fieldValues[index]).intValue();
                    // A fixed32 payload is always 4 bytes.
                    fieldSize = WireSizes.int32Size(fieldNumber << 3) + 4;
                } else {
                    // Wire types 4, 6 and 7 reach this branch.
                    throw new IllegalStateException(ProtocolErrors.invalidWireType());
                }
                size += fieldSize;
            }
            this.cachedSize = size;
        }
        return size;
    }

    /**
     * Appends other's fields after this set's own and returns this set. Since equals compares
     * content, any set with zero fields equals EMPTY and returns early, even when this set is
     * frozen.
     */
    public final UnknownFieldSet appendAll(UnknownFieldSet other) {
        if (other.equals(EMPTY)) {
            return this;
        }
        requireMutable();
        int total = this.count + other.count;
        ensureCapacity(total);
        // Slots from count onward are safe to fill only because ensureCapacity has just made room
        // for total.
        System.arraycopy(other.tags, 0, this.tags, this.count, other.count);
        System.arraycopy(other.fieldValues, 0, this.fieldValues, this.count, other.count);
        // count is raised last, so the new slots become visible only once they are filled.
        this.count = total;
        return this;
    }

    /**
     * Stores a raw tag (field number << 3 | wire type) and its value at the end. The value's class
     * must match the wire type, because computeSize and writeTo cast it.
     */
    public final void addField(int tag, Object value) {
        requireMutable();
        ensureCapacity(this.count + 1);
        int[] currentTags = this.tags;
        int index = this.count;
        currentTags[index] = tag;
        this.fieldValues[index] = value;
        this.count = index + 1;
    }

    final void requireMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Sizes every field as a MessageSet item, so each value must be a ByteSequence whatever its
     * wire type, or the cast throws. Each item counts the bytes with their length prefix,
     * int32Size of the field number from the tag, and int32Size of the keys 8 twice, 16 and 24.
     * Those keys are field numbers 1, 1, 2 and 3 shifted left by 3.
     */
    public final int computeMessageSetSize() {
        int size = this.cachedSize;
        if (size == -1) {
            size = 0;
            for (int index = 0; index < this.count; index++) {
                int tag = this.tags[index];
                ByteSequence bytes = (ByteSequence) this.fieldValues[index];
                int baseSize = WireSizes.BASE_SIZE;
                int length = bytes.size();
                size += length + WireSizes.int32Size(length) + WireSizes.int32Size(16) + WireSizes.int32Size(tag >>> 3) + WireSizes.int32Size(8) + WireSizes.int32Size(8) + WireSizes.int32Size(24);
            }
            this.cachedSize = size;
        }
        return size;
    }

    /**
     * Prints each field under its field number at the given indent. The wire type is not passed to
     * the printer.
     */
    final void appendTo(StringBuilder builder, int indent) {
        for (int index = 0; index < this.count; index++) {
            TextFormatPrinter.printField(builder, indent, String.valueOf(this.tags[index] >>> 3), this.fieldValues[index]);
        }
    }

    /**
     * Writes fields in stored order, choosing the writer method from the low 3 tag bits. Groups
     * recurse between start and end markers. An unrecognized wire type throws a RuntimeException
     * here, where computeSize throws IllegalStateException.
     */
    public final void writeTo(FieldWriter writer) throws IOException {
        if (this.count != 0) {
            for (int index = 0; index < this.count; index++) {
                int tag = this.tags[index];
                Object value = this.fieldValues[index];
                int wireType = tag & 7;
                int fieldNumber = tag >>> 3;
                if (wireType == 0) {
                    writer.writeInt64(fieldNumber, ((Long) value).longValue());
                } else if (wireType == 1) {
                    writer.writeFixed64(fieldNumber, ((Long) value).longValue());
                } else if (wireType == 2) {
                    writer.writeBytes(fieldNumber, (ByteSequence) value);
                } else if (wireType == 3) {
                    // Start and end markers use the same field number, matching the key counted
                    // twice in computeSize.
                    writer.writeStartGroup(fieldNumber);
                    ((UnknownFieldSet) value).writeTo(writer);
                    writer.writeEndGroup(fieldNumber);
                } else if (wireType == 5) {
                    writer.writeFixed32(fieldNumber, ((Integer) value).intValue());
                } else {
                    throw new RuntimeException(ProtocolErrors.invalidWireType());
                }
            }
        }
    }

    /**
     * Sets are equal when counts match, then tags match position by position, then values match by
     * equals. Order matters, so the same fields in a different order are unequal, while mutable
     * and array capacity are ignored.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof UnknownFieldSet)) {
            return false;
        }
        UnknownFieldSet other = (UnknownFieldSet) obj;
        int size = this.count;
        if (size != other.count) {
            return false;
        }
        int[] ownTags = this.tags;
        int[] otherTags = other.tags;
        int index = 0;
        while (true) {
            if (index >= size) {
                Object[] ownValues = this.fieldValues;
                Object[] otherValues = other.fieldValues;
                int valueCount = this.count;
                for (int valueIndex = 0; valueIndex < valueCount; valueIndex++) {
                    if (!ownValues[valueIndex].equals(otherValues[valueIndex])) {
                        return false;
                    }
                }
                return true;
            } else if (ownTags[index] != otherTags[index]) {
                return false;
            } else {
                index++;
            }
        }
    }

    /**
     * Combines the count, the tag sequence and the value sequence as 31-based polynomials over the
     * same data equals compares. Example for an empty set: countHash 527*31 = 16337, partialHash
     * (16337+17)*31 = 506974, result 506974+17 = 506991.
     */
    @Override
    public final int hashCode() {
        int size = this.count;
        int countHash = (size + 527) * 31;
        int[] ownTags = this.tags;
        int tagsHash = 17;
        for (int index = 0; index < size; index++) {
            tagsHash = (tagsHash * 31) + ownTags[index];
        }
        int partialHash = (countHash + tagsHash) * 31;
        Object[] ownValues = this.fieldValues;
        int valuesHash = 17;
        for (int index = 0; index < size; index++) {
            valuesHash = (valuesHash * 31) + ownValues[index].hashCode();
        }
        return partialHash + valuesHash;
    }

    /**
     * One-way, since no method sets mutable back to true. Afterwards, addField and appendAll with
     * a non-empty set throw.
     */
    public final void freeze() {
        if (this.mutable) {
            this.mutable = false;
        }
    }

    /**
     * Adopts the given arrays without copying, and every caller here passes freshly created
     * arrays.
     */
    private UnknownFieldSet(int count, int[] tags, Object[] fieldValues, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.fieldValues = fieldValues;
        this.mutable = mutable;
    }
}
