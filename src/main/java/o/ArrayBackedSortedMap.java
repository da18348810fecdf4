/*
 * Keeps a map sorted by key in two tiers. Up to maxArraySize of the smallest keys sit in entryList
 * in ascending order and are found by binary search, while larger keys go to overflowEntries.
 * putEntry and removeArrayEntryAt move entries across the boundary so each array key stays below
 * each overflow key. Both stores start as shared empty placeholders and are replaced by an
 * ArrayList or a TreeMap on first write.
 */
package o;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * A map sorted by its Comparable keys that keeps its first maxArraySize entries in an array list
 * and the rest in an overflow tree map. EntryIterator and MapEntrySet walk and change it.
 */
class ArrayBackedSortedMap<K extends Comparable<K>, V> extends AbstractMap<K, V> {
    /**
     * Capacity of the array tier; at 0 every put goes to overflow, because insertAt 0 is already
     * at the limit.
     */
    private final int maxArraySize;
    private List<Map.Entry<K, V>> entryList = Collections.emptyList();
    private SortedMap<K, V> overflowEntries = Collections.emptySortedMap();
    private MapEntrySet entrySet;

    ArrayBackedSortedMap(int maxArraySize) {
        this.maxArraySize = maxArraySize;
    }

    /**
     * These static accessors hand the private stores and array removal to code outside the class,
     * using raw types.
     */
    static List entryList(ArrayBackedSortedMap map) {
        return map.entryList;
    }

    static SortedMap overflowEntries(ArrayBackedSortedMap map) {
        return map.overflowEntries;
    }

    static Object removeEntryAt(ArrayBackedSortedMap map, int index) {
        return map.removeArrayEntryAt(index);
    }

    // Nothing in the program freezes one of these maps, so every change is allowed.
    final void ensureMutable() {
    }

    @Override
    public int size() {
        return this.entryList.size() + this.overflowEntries.size();
    }

    @Override
    public V get(Object key) {
        int index = binarySearch((K) key);
        // A miss in the array falls through to the overflow map, which holds only keys above the
        // array's.
        return index >= 0 ? this.entryList.get(index).getValue() : this.overflowEntries.get(key);
    }

    @Override
    public V put(K key, V value) {
        return putEntry(key, value);
    }

    final V putEntry(K key, V value) {
        ensureMutable();
        int index = binarySearch(key);
        if (index >= 0) {
            return this.entryList.get(index).setValue(value);
        }
        // The instanceof test replaces the immutable placeholder only once; an ArrayList that has
        // been emptied is kept and reused.
        if (this.entryList.isEmpty() && !(this.entryList instanceof ArrayList)) {
            this.entryList = new ArrayList<>(this.maxArraySize);
        }
        int insertAt = -(index + 1);
        // Example with maxArraySize 2 and keys [1, 3]: putting 2 gives insertAt 1, the full array
        // evicts 3 into overflow, and the array becomes [1, 2]. Putting 5 next gives insertAt 2,
        // so it goes straight to overflow.
        if (insertAt >= this.maxArraySize) {
            return overflow().put(key, value);
        }
        if (this.entryList.size() == this.maxArraySize) {
            Map.Entry<K, V> last = this.entryList.remove(this.maxArraySize - 1);
            overflow().put(last.getKey(), last.getValue());
        }
        this.entryList.add(insertAt, new AbstractMap.SimpleEntry<>(key, value));
        return null;
    }

    @Override
    public V remove(Object key) {
        ensureMutable();
        int index = binarySearch((K) key);
        if (index >= 0) {
            return removeArrayEntryAt(index);
        }
        // The emptiness check avoids calling remove on the unmodifiable empty placeholder, which
        // throws UnsupportedOperationException.
        return this.overflowEntries.isEmpty() ? null : this.overflowEntries.remove(key);
    }

    @Override
    public void clear() {
        ensureMutable();
        if (!this.entryList.isEmpty()) {
            this.entryList.clear();
        }
        if (!this.overflowEntries.isEmpty()) {
            this.overflowEntries.clear();
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        if (this.entrySet == null) {
            this.entrySet = new MapEntrySet(this, null);
        }
        return this.entrySet;
    }

    private V removeArrayEntryAt(int index) {
        ensureMutable();
        V removed = this.entryList.remove(index).getValue();
        if (!this.overflowEntries.isEmpty()) {
            // The overflow's first entry has its smallest key, so appending it to the array keeps
            // entryList sorted.
            Map.Entry<K, V> first = overflow().entrySet().iterator().next();
            this.entryList.add(new AbstractMap.SimpleEntry<>(first.getKey(), first.getValue()));
            this.overflowEntries.remove(first.getKey());
        }
        return removed;
    }

    private SortedMap<K, V> overflow() {
        ensureMutable();
        if (this.overflowEntries.isEmpty() && !(this.overflowEntries instanceof TreeMap)) {
            this.overflowEntries = new TreeMap<>();
        }
        return this.overflowEntries;
    }

    // Index of the key in entryList, or -(insertion point + 1) when absent.
    private int binarySearch(K key) {
        int low = 0;
        int high = this.entryList.size() - 1;
        while (low <= high) {
            // The unsigned shift halves the sum correctly even when low + high exceeds
            // Integer.MAX_VALUE.
            int mid = (low + high) >>> 1;
            int order = key.compareTo(this.entryList.get(mid).getKey());
            if (order < 0) {
                high = mid - 1;
            } else if (order > 0) {
                low = mid + 1;
            } else {
                return mid;
            }
        }
        // Example: keys [10, 20, 30] searched for 25 end with low 2 and return -3, which putEntry
        // turns back into insertAt 2.
        return -(low + 1);
    }
}
