/*
 * Keeps a single backing list whose slots each hold a String, a ByteChunk or a byte array. Indexed
 * add and set accept only Strings, addBytes appends a ByteChunk, and addAll copies another raw
 * list's slots without decoding them. get decodes a byte slot as UTF-8 and swaps in the String
 * only when the bytes are valid UTF-8, so invalid data is decoded again on every read. Each
 * mutator calls ensureMutable first and then increments modCount.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

/**
 * String list whose elements are kept as String, ByteChunk or UTF-8 bytes and decoded on access.
 */
public final class MixedStringList extends ModifiableListBase implements RawStringList, RandomAccess {

    // Builds an instance and makes it immutable when the class loads.
    static {
        new MixedStringList().makeImmutable();
    }

    private final List<Object> elements;

    public MixedStringList() {
        // The default backing capacity is ten slots.
        this(10);
    }

    public MixedStringList(int i) {
        this(new ArrayList(i));
    }

    private MixedStringList(ArrayList<Object> arrayList) {
        this.elements = arrayList;
    }

    @Override
    public final void add(int i, Object obj) {
        // The cast rejects a non-String before the list is touched, so bytes enter only through
        // addBytes or addAll.
        String str = (String) obj;
        ensureMutable();
        this.elements.add(i, str);
        this.modCount++;
    }

    @Override
    public final boolean equals(Object obj) {
        return super.equals(obj);
    }

    @Override
    public final int hashCode() {
        return super.hashCode();
    }

    @Override
    public final boolean remove(Object obj) {
        return super.remove(obj);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        return super.retainAll(collection);
    }

    @Override
    public final Object set(int i, Object obj) {
        String str = (String) obj;
        ensureMutable();
        // Returns the previous slot decoded to a String, whatever form it was stored in.
        return asString(this.elements.set(i, str));
    }

    @Override
    public final int size() {
        return this.elements.size();
    }

    @Override
    public final boolean addAll(Collection collection) {
        return addAll(size(), collection);
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        ensureMutable();
        if (collection instanceof RawStringList) {
            // Takes the other list's raw slots, so byte slots stay undecoded instead of passing
            // through get.
            collection = ((RawStringList) collection).getRawElements();
        }
        boolean addAll = this.elements.addAll(i, collection);
        this.modCount++;
        return addAll;
    }

    @Override
    public final void clear() {
        ensureMutable();
        this.elements.clear();
        this.modCount++;
    }

    @Override
    public final void addBytes(ByteChunk chunk) {
        ensureMutable();
        this.elements.add(chunk);
        this.modCount++;
    }

    @Override
    public final Object getRaw(int i) {
        // Returns the stored slot as is, without decoding or caching it.
        return this.elements.get(i);
    }

    private static String asString(Object obj) {
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof ByteChunk) {
            return ((ByteChunk) obj).toUtf8String();
        }
        // Anything that is neither a String nor a ByteChunk is treated as a byte array.
        return Internals.toUtf8String((byte[]) obj);
    }

    @Override
    public final List<?> getRawElements() {
        // This is a read-only view over the live backing list, so later changes to this list show
        // through it.
        return Collections.unmodifiableList(this.elements);
    }

    @Override
    public final boolean isModifiable() {
        return super.isModifiable();
    }

    @Override
    public final RawStringList unmodifiableView() {
        // A modifiable list is wrapped in a read-only view. A list that can no longer change is
        // returned as itself.
        return super.isModifiable() ? new UnmodifiableStringList(this) : this;
    }

    @Override
    public final Object get(int i) {
        Object obj = this.elements.get(i);
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof ByteChunk) {
            ByteChunk chunk = (ByteChunk) obj;
            String str = chunk.toUtf8String();
            // Caches the String only when decoding was lossless, so invalid bytes keep their raw
            // form for getRaw.
            if (chunk.isValidUtf8()) {
                // The cached write skips ensureMutable and modCount. It therefore happens on an
                // immutable list too and does not count as a modification.
                this.elements.set(i, str);
            }
            return str;
        }
        byte[] bytes = (byte[]) obj;
        String str = Internals.toUtf8String(bytes);
        if (Internals.isValidUtf8(bytes)) {
            this.elements.set(i, str);
        }
        return str;
    }

    @Override
    public final Internals.CopyableList copyWithCapacity(int i) {
        // The capacity must be at least the current size. For example, a size of 5 with a capacity
        // of 3 throws IllegalArgumentException.
        if (i < size()) {
            throw new IllegalArgumentException();
        }
        ArrayList arrayList = new ArrayList(i);
        arrayList.addAll(this.elements);
        // The copy shares the slot objects but gets its own backing list.
        return new MixedStringList(arrayList);
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        Object remove = this.elements.remove(i);
        this.modCount++;
        // The removed slot is decoded before it is returned.
        return asString(remove);
    }

}
