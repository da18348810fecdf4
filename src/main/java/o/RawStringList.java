package o;

import java.util.List;

/**
 * A list of strings whose elements may be kept raw (as String, ByteChunk or UTF-8 bytes) until
 * read. The list classes name the raw accessors in two ways; each implements one name of each
 * pair and the other name forwards to it.
 */
public interface RawStringList extends List {

    /** The element at index i as stored, without decoding. */
    default Object getElement(int i) {
        return getRaw(i);
    }

    default Object getRaw(int i) {
        return getElement(i);
    }

    /** The stored elements, undecoded, as a read-only list. */
    default List<?> getBackingList() {
        return getRawElements();
    }

    default List<?> getRawElements() {
        return getBackingList();
    }

    /** A view of this list that cannot be changed. */
    default RawStringList asUnmodifiable() {
        return unmodifiableView();
    }

    default RawStringList unmodifiableView() {
        return asUnmodifiable();
    }

    /** Appends the bytes as one raw element. */
    void addBytes(ByteChunk bytes);
}
