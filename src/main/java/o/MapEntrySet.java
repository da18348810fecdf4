/*
 * Entry-set view of an ArrayBackedSortedMap that keeps no entries of its own, so size, clear,
 * iteration and membership all read or change the backing map directly. add and remove test
 * membership first, so they return false instead of writing an entry twice or removing an entry
 * whose value does not match.
 */
package o;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

final class MapEntrySet extends AbstractSet {
    final ArrayBackedSortedMap map;

    MapEntrySet(ArrayBackedSortedMap comparableKeyMap, AccessMarker marker) {
        this.map = comparableKeyMap;
    }

    @Override
    public final boolean add(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        if (contains(entry)) {
            return false;
        }
        // The key must be Comparable, otherwise this cast throws ClassCastException.
        this.map.putEntry((Comparable) entry.getKey(), entry.getValue());
        return true;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        Object current = this.map.get(entry.getKey());
        Object value = entry.getValue();
        // Values match by identity or by equals, so two nulls count as equal.
        if (current != value) {
            return current != null && current.equals(value);
        }
        return true;
    }

    @Override
    public final boolean remove(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        if (!contains(entry)) {
            return false;
        }
        // Reached only when the key currently maps to an equal value.
        this.map.remove(entry.getKey());
        return true;
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public final Iterator iterator() {
        return new EntryIterator(this.map, null);
    }
}
