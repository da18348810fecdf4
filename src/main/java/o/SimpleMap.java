/*
 * Stores keys and values in parallel arrays sorted by hash. Lookups binary-search for the hash and
 * scan equal-hash neighbours for an equal key. put either overwrites the value or shifts the tail
 * right to insert, and removeAt shifts it left. Key i sits at array[2i], its value at array[2i+1],
 * and size counts the live pairs; a null key is stored with hash 0. Nothing is synchronized, and
 * equals and hashCode also compare against java.util.Map.
 */
package o;

import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.Map;

/**
 * A map kept in two arrays: hashes holds the keys' hash codes in ascending order, and array holds
 * each key followed by its value. Lookups binary-search the hashes, so it suits small maps.
 */
public class SimpleMap<K, V> {
    /**
     * The shared empty arrays let an empty map allocate nothing until its first put.
     */
    private static final int[] EMPTY_HASHES = new int[0];
    private static final Object[] EMPTY_ARRAY = new Object[0];

    int[] hashes;
    Object[] array;
    int size;

    public SimpleMap() {
        this.hashes = EMPTY_HASHES;
        this.array = EMPTY_ARRAY;
    }

    public SimpleMap(int capacity) {
        if (capacity == 0) {
            this.hashes = EMPTY_HASHES;
            this.array = EMPTY_ARRAY;
        } else {
            this.hashes = new int[capacity];
            // The size is doubled because each entry takes a key slot and a value slot.
            this.array = new Object[capacity << 1];
        }
    }

    public SimpleMap(SimpleMap<K, V> map) {
        this();
        if (map != null) {
            // A null source gives an empty map.
            putAll(map);
        }
    }

    // Index of the key with this hash, or the bitwise complement of where it would go.
    int indexOf(Object key, int hash) {
        int count = this.size;
        if (count == 0) {
            return ~0;
        }
        // Searches only the first size hashes. With duplicate hashes it may land on any of them,
        // hence the scans in both directions.
        int index = Arrays.binarySearch(this.hashes, 0, count, hash);
        // A negative index means no entry has this hash, and it already encodes the insertion
        // point.
        if (index < 0 || key.equals(this.array[index << 1])) {
            return index;
        }
        int end = index + 1;
        while (end < count && this.hashes[end] == hash) {
            if (key.equals(this.array[end << 1])) {
                return end;
            }
            end++;
        }
        for (int before = index - 1; before >= 0 && this.hashes[before] == hash; before--) {
            if (key.equals(this.array[before << 1])) {
                return before;
            }
        }
        // A new key goes after the run of equal hashes. For example, with hashes [3,5,5,9] and a
        // new key hashing to 5, binarySearch hits 1 or 2, the forward scan stops with end at 3,
        // and ~3 inserts at index 3.
        return ~end;
    }

    /**
     * Same search as indexOf, but it matches the null key by identity among entries with hash 0,
     * since null cannot call equals.
     */
    int indexOfNull() {
        int count = this.size;
        if (count == 0) {
            return ~0;
        }
        int index = Arrays.binarySearch(this.hashes, 0, count, 0);
        if (index < 0 || this.array[index << 1] == null) {
            return index;
        }
        int end = index + 1;
        while (end < count && this.hashes[end] == 0) {
            if (this.array[end << 1] == null) {
                return end;
            }
            end++;
        }
        for (int before = index - 1; before >= 0 && this.hashes[before] == 0; before--) {
            if (this.array[before << 1] == null) {
                return before;
            }
        }
        return ~end;
    }

    public int indexOfKey(Object key) {
        return key == null ? indexOfNull() : indexOf(key, key.hashCode());
    }

    int indexOfValue(Object value) {
        // Linear scan over the odd value slots. i >> 1 turns a slot back into an entry index, e.g.
        // slot 5 is entry 2.
        int end = this.size * 2;
        for (int i = 1; i < end; i += 2) {
            if (value == null ? this.array[i] == null : value.equals(this.array[i])) {
                return i >> 1;
            }
        }
        return -1;
    }

    public void ensureCapacity(int minimumCapacity) {
        if (this.hashes.length < minimumCapacity) {
            // copyOf keeps the existing entries and pads with zeros and nulls; capacity never
            // shrinks.
            this.hashes = Arrays.copyOf(this.hashes, minimumCapacity);
            this.array = Arrays.copyOf(this.array, minimumCapacity << 1);
        }
    }

    public boolean containsKey(Object key) {
        return indexOfKey(key) >= 0;
    }

    public boolean containsValue(Object value) {
        return indexOfValue(value) >= 0;
    }

    public V get(Object key) {
        int index = indexOfKey(key);
        // A missing key and a key mapped to null both give null; containsKey tells them apart.
        return index >= 0 ? (V) this.array[(index << 1) + 1] : null;
    }

    /**
     * Index must be in 0..size-1. Entries are ordered by key hash, not by insertion.
     */
    public K keyAt(int index) {
        return (K) this.array[index << 1];
    }

    public V valueAt(int index) {
        return (V) this.array[(index << 1) + 1];
    }

    public V setValueAt(int index, V value) {
        int slot = (index << 1) + 1;
        V old = (V) this.array[slot];
        this.array[slot] = value;
        return old;
    }

    public boolean isEmpty() {
        return this.size <= 0;
    }

    public int size() {
        return this.size;
    }

    public V put(K key, V value) {
        int count = this.size;
        int hash = key == null ? 0 : key.hashCode();
        int index = key == null ? indexOfNull() : indexOf(key, hash);
        if (index >= 0) {
            return setValueAt(index, value);
        }
        index = ~index;
        // Grows to 4 when there are fewer than 4 entries, otherwise by half, e.g. a full map of 8
        // grows to 12.
        if (count >= this.hashes.length) {
            ensureCapacity(count < 4 ? 4 : count + (count >> 1));
        }
        // ensureCapacity never changes size, so a change here means the map was modified
        // meanwhile.
        if (count != this.size) {
            throw new ConcurrentModificationException();
        }
        if (index < count) {
            // Shifts the hashes and pairs from index onward one place right to open a slot.
            // Appends skip these copies.
            System.arraycopy(this.hashes, index, this.hashes, index + 1, count - index);
            System.arraycopy(this.array, index << 1, this.array, (index + 1) << 1, (count - index) << 1);
        }
        this.hashes[index] = hash;
        this.array[index << 1] = key;
        this.array[(index << 1) + 1] = value;
        this.size = count + 1;
        return null;
    }

    public void putAll(SimpleMap<? extends K, ? extends V> map) {
        int count = map.size;
        // Grows once up front. Keys already present only overwrite, which leaves the extra
        // capacity unused.
        ensureCapacity(this.size + count);
        for (int i = 0; i < count; i++) {
            put(map.keyAt(i), map.valueAt(i));
        }
    }

    public V remove(Object key) {
        int index = indexOfKey(key);
        return index >= 0 ? removeAt(index) : null;
    }

    public V removeAt(int index) {
        V old = (V) this.array[(index << 1) + 1];
        int count = this.size;
        int last = count - 1;
        if (index < last) {
            // Closes the gap by moving every later hash and pair one place left.
            System.arraycopy(this.hashes, index + 1, this.hashes, index, last - index);
            System.arraycopy(this.array, (index + 1) << 1, this.array, index << 1, (last - index) << 1);
        }
        // Nulls the freed last pair so the map keeps no reference to a moved or removed entry.
        // Hashes are left as they are, since size bounds every read.
        this.array[last << 1] = null;
        this.array[(last << 1) + 1] = null;
        this.size = last;
        return old;
    }

    public void clear() {
        if (this.size > 0) {
            // Only the used pairs are nulled, and the capacity is kept for reuse.
            Arrays.fill(this.array, 0, this.size << 1, null);
            this.size = 0;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Accepts both java.util.Map and SimpleMap, so a SimpleMap can equal a HashMap with the
        // same pairs.
        if (!(other instanceof Map) && !(other instanceof SimpleMap)) {
            return false;
        }
        int otherSize = other instanceof Map ? ((Map<?, ?>) other).size() : ((SimpleMap<?, ?>) other).size;
        if (otherSize != this.size) {
            return false;
        }
        for (int i = 0; i < this.size; i++) {
            Object key = keyAt(i);
            Object value = valueAt(i);
            Object otherValue;
            boolean present;
            if (other instanceof Map) {
                otherValue = ((Map<?, ?>) other).get(key);
                present = ((Map<?, ?>) other).containsKey(key);
            } else {
                otherValue = ((SimpleMap<?, ?>) other).get(key);
                present = ((SimpleMap<?, ?>) other).containsKey(key);
            }
            // A null value matches only when the other side both holds the key and maps it to
            // null.
            if (value == null ? otherValue != null || !present : !value.equals(otherValue)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        for (int i = 0; i < this.size; i++) {
            Object value = this.array[(i << 1) + 1];
            // Each entry adds keyHash ^ valueHash, the per-entry sum java.util.Map defines, so
            // equal maps of either kind get equal hash codes.
            result += this.hashes[i] ^ (value == null ? 0 : value.hashCode());
        }
        return result;
    }

    @Override
    public String toString() {
        if (isEmpty()) {
            return "{}";
        }
        StringBuilder builder = new StringBuilder(this.size * 28).append('{');
        for (int i = 0; i < this.size; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            Object key = keyAt(i);
            // A map stored inside itself prints as "(this Map)" instead of recursing.
            builder.append(key == this ? "(this Map)" : key).append('=');
            Object value = valueAt(i);
            builder.append(value == this ? "(this Map)" : value);
        }
        return builder.append('}').toString();
    }
}
