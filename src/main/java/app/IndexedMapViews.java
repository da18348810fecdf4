/*
 * Supplies java.util Set and Collection views of keys, values and entries over a map whose entries
 * a subclass stores by position. Subclasses provide the index primitives: lookup by key or value,
 * elementAt with offset 0 for a key and 1 for a value, removeAt, setValueAt, put, clear and a Map
 * form. Every view and iterator reads and writes through these, so changes made through a view
 * land in the backing store. Iterators pull their position and bound back after each removeAt to
 * stay aligned, and EntryIterator serves as its own Map.Entry.
 */
package app;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

public abstract class IndexedMapViews<K, V> {
    IndexedMapViews<K, V>.ValuesView valuesView;
    IndexedMapViews<K, V>.KeySetView keySetView;
    IndexedMapViews<K, V>.EntrySetView entrySetView;

    /**
     * Returns the position of the given key, or a negative number when absent; the views test the
     * result with >= 0.
     */
    protected abstract int indexOfKey(Object obj);

    protected abstract void clearEntries();

    /** Returns the key (offset 0) or the value (offset 1) stored at the given index. */
    protected abstract Object elementAt(int index, int offset);

    protected abstract Map<K, V> asMap();

    /**
     * Current number of entries; every view's size and isEmpty, and each iterator's bound, come
     * from it.
     */
    protected abstract int entryCount();

    /**
     * Replaces the value at a position; whatever it returns is handed back from
     * EntryIterator.setValue.
     */
    protected abstract V setValueAt(int index, V v);

    /**
     * Callers that keep iterating after this call step their index back by one, which keeps them
     * aligned when removal closes the gap by moving later entries down.
     */
    protected abstract void removeAt(int index);

    protected abstract int indexOfValue(Object obj);

    /**
     * Used only by EntrySetView.addAll, which judges success by whether entryCount changed
     * afterwards.
     */
    protected abstract void put(K k, V v);

    IndexedMapViews() {
    }

    /**
     * Removes, through the key-set iterator, every key the collection lacks and reports whether
     * the size changed. For keys {a, b, c} and a collection [a], b and c go, the size drops from 3
     * to 1, and the result is true.
     */
    public static <K, V> boolean retainAllKeys(Map<K, V> map, Collection<?> collection) {
        int size = map.size();
        Iterator<K> it = map.keySet().iterator();
        while (it.hasNext()) {
            if (!collection.contains(it.next())) {
                it.remove();
            }
        }
        return size != map.size();
    }

    /**
     * Builds a fresh array of keys (offset 0) or values (offset 1) in position order from 0 to
     * entryCount - 1.
     */
    public final Object[] toObjectArray(int offset) {
        int count = entryCount();
        Object[] objArr = new Object[count];
        for (int index = 0; index < count; index++) {
            objArr[index] = elementAt(index, offset);
        }
        return objArr;
    }

    /**
     * Keeps the Collection.toArray(T[]) rules: a too-small array is replaced by a new one of the
     * same component type, and a larger one gets null just after the last element. With a length-5
     * array and 3 entries, slots 0 to 2 are filled, slot 3 becomes null and slot 4 is left as it
     * was.
     */
    public final <T> T[] toTypedArray(T[] tArr, int offset) {
        int count = entryCount();
        T[] result = tArr.length < count ? (T[]) ((Object[]) Array.newInstance(tArr.getClass().getComponentType(), count)) : tArr;
        for (int index = 0; index < count; index++) {
            result[index] = (T) elementAt(index, offset);
        }
        if (result.length > count) {
            result[count] = null;
        }
        return result;
    }

    /**
     * Two sets are equal when they have the same size and the first contains every element of the
     * second. A NullPointerException or ClassCastException from containsAll counts as not equal,
     * and a non-Set argument is never equal.
     */
    public static <T> boolean setEquals(Set<T> set, Object obj) {
        if (set == obj) {
            return true;
        }
        if (obj instanceof Set) {
            try {
                Set<T> other = (Set) obj;
                if (set.size() != other.size() || !set.containsAll(other)) {
                    return false;
                }
                return true;
            } catch (NullPointerException | ClassCastException unused) {
            }
        }
        return false;
    }

    /**
     * Live key view: lookups and removals go through indexOfKey and removeAt, and additions are
     * refused.
     */
    final class KeySetView implements Set<K> {
        KeySetView() {
        }

        public final boolean add(K obj) {
            throw new UnsupportedOperationException();
        }

        public final boolean addAll(Collection<? extends K> collection) {
            throw new UnsupportedOperationException();
        }

        public final void clear() {
            IndexedMapViews.this.clearEntries();
        }

        public final boolean contains(Object obj) {
            return IndexedMapViews.this.indexOfKey(obj) >= 0;
        }

        public final boolean containsAll(Collection<?> collection) {
            Map map = IndexedMapViews.this.asMap();
            for (Object key : collection) {
                if (!map.containsKey(key)) {
                    return false;
                }
            }
            return true;
        }

        public final boolean isEmpty() {
            return IndexedMapViews.this.entryCount() == 0;
        }

        public final Iterator<K> iterator() {
            return new IndexIterator<>(0);
        }

        public final boolean remove(Object obj) {
            int index = IndexedMapViews.this.indexOfKey(obj);
            if (index < 0) {
                return false;
            }
            IndexedMapViews.this.removeAt(index);
            return true;
        }

        /**
         * Removes each key via the Map form and reports a change only if the size dropped, so keys
         * that were absent or repeated add nothing.
         */
        public final boolean removeAll(Collection<?> collection) {
            Map map = IndexedMapViews.this.asMap();
            int size = map.size();
            for (Object key : collection) {
                map.remove(key);
            }
            return size != map.size();
        }

        public final boolean retainAll(Collection<?> collection) {
            return IndexedMapViews.retainAllKeys(IndexedMapViews.this.asMap(), collection);
        }

        public final int size() {
            return IndexedMapViews.this.entryCount();
        }

        public final Object[] toArray() {
            return IndexedMapViews.this.toObjectArray(0);
        }

        public final <T> T[] toArray(T[] tArr) {
            return IndexedMapViews.this.toTypedArray(tArr, 0);
        }

        public final boolean equals(Object obj) {
            return IndexedMapViews.setEquals(this, obj);
        }

        /**
         * Sum of key hash codes, with null counted as 0, matching the Set contract so it agrees
         * with other sets holding the same keys.
         */
        public final int hashCode() {
            int i = 0;
            for (int index = IndexedMapViews.this.entryCount() - 1; index >= 0; index--) {
                Object key = IndexedMapViews.this.elementAt(index, 0);
                i += key == null ? 0 : key.hashCode();
            }
            return i;
        }
    }

    /**
     * Live entry view: membership compares both key and value, bulk addition goes through put, and
     * single add, removal, retain and toArray all throw.
     */
    final class EntrySetView implements Set {
        EntrySetView() {
        }

        public final boolean add(Object obj) {
            // The cast runs first, so a non-Entry argument throws ClassCastException rather than
            // UnsupportedOperationException.
            Map.Entry entry = (Map.Entry) obj;
            throw new UnsupportedOperationException();
        }

        public final boolean addAll(Collection collection) {
            int count = IndexedMapViews.this.entryCount();
            for (Map.Entry entry : (Collection<Map.Entry>) collection) {
                IndexedMapViews.this.put((K) entry.getKey(), (V) entry.getValue());
            }
            // Success is judged by the entry count alone, so an addAll whose puts only replace
            // values of existing keys reports false.
            if (count != IndexedMapViews.this.entryCount()) {
                return true;
            }
            return false;
        }

        public final void clear() {
            IndexedMapViews.this.clearEntries();
        }

        public final boolean contains(Object obj) {
            if (!(obj instanceof Map.Entry)) {
                return false;
            }
            Map.Entry entry = (Map.Entry) obj;
            // An entry matches only if its key is present and the value stored at that position
            // compares equal to its value through NullChecks.areEqual.
            int index = IndexedMapViews.this.indexOfKey(entry.getKey());
            if (index < 0) {
                return false;
            }
            return NullChecks.areEqual(IndexedMapViews.this.elementAt(index, 1), entry.getValue());
        }

        public final boolean containsAll(Collection collection) {
            for (Object element : collection) {
                if (!contains(element)) {
                    return false;
                }
            }
            return true;
        }

        public final boolean isEmpty() {
            return IndexedMapViews.this.entryCount() == 0;
        }

        public final Iterator<Map.Entry<K, V>> iterator() {
            return new EntryIterator();
        }

        public final boolean remove(Object obj) {
            throw new UnsupportedOperationException();
        }

        public final boolean removeAll(Collection collection) {
            throw new UnsupportedOperationException();
        }

        public final boolean retainAll(Collection collection) {
            throw new UnsupportedOperationException();
        }

        public final int size() {
            return IndexedMapViews.this.entryCount();
        }

        public final Object[] toArray() {
            throw new UnsupportedOperationException();
        }

        public final Object[] toArray(Object[] objArr) {
            throw new UnsupportedOperationException();
        }

        public final boolean equals(Object obj) {
            return IndexedMapViews.setEquals(this, obj);
        }

        public final int hashCode() {
            int i = 0;
            for (int index = IndexedMapViews.this.entryCount() - 1; index >= 0; index--) {
                Object key = IndexedMapViews.this.elementAt(index, 0);
                Object value = IndexedMapViews.this.elementAt(index, 1);
                // Each entry contributes its key hash XOR its value hash, as Map.Entry defines,
                // and the set hash is their sum.
                i += (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
            }
            return i;
        }
    }

    /**
     * An iterator whose next returns the iterator itself as the current entry, so an entry object
     * describes only the iterator's current position. The index starts at -1, before the first
     * entry.
     */
    final class EntryIterator implements Iterator, Map.Entry<K, V> {
        private int index = -1;
        /**
         * True between next and remove; getKey, getValue, setValue, equals and hashCode throw
         * IllegalStateException while it is false.
         */
        private boolean entryValid = false;
        /**
         * Last valid position, captured at construction; remove lowers it so hasNext matches the
         * shrunk store.
         */
        private int end = (IndexedMapViews.this.entryCount() - 1);

        public EntryIterator() {
        }

        public final boolean hasNext() {
            return this.index < this.end;
        }

        public final Object next() {
            if (hasNext()) {
                this.index++;
                this.entryValid = true;
                return this;
            }
            throw new NoSuchElementException();
        }

        public final void remove() {
            if (this.entryValid) {
                // After removal the index steps back, so the following next lands on the position
                // the removed entry held, which then holds its successor when removeAt closes the
                // gap.
                IndexedMapViews.this.removeAt(this.index);
                this.index--;
                this.end--;
                this.entryValid = false;
                return;
            }
            throw new IllegalStateException();
        }

        public final K getKey() {
            if (this.entryValid) {
                return (K) IndexedMapViews.this.elementAt(this.index, 0);
            }
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }

        public final V getValue() {
            if (this.entryValid) {
                return (V) IndexedMapViews.this.elementAt(this.index, 1);
            }
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }

        public final V setValue(V v) {
            if (this.entryValid) {
                return IndexedMapViews.this.setValueAt(this.index, v);
            }
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }

        @Override // java.util.Map.Entry
        public final boolean equals(Object obj) {
            if (!this.entryValid) {
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            } else if (!(obj instanceof Map.Entry)) {
                return false;
            } else {
                Map.Entry entry = (Map.Entry) obj;
                if (!NullChecks.areEqual(entry.getKey(), IndexedMapViews.this.elementAt(this.index, 0)) || !NullChecks.areEqual(entry.getValue(), IndexedMapViews.this.elementAt(this.index, 1))) {
                    return false;
                }
                return true;
            }
        }

        @Override // java.util.Map.Entry
        public final int hashCode() {
            if (!this.entryValid) {
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            }
            Object key = IndexedMapViews.this.elementAt(this.index, 0);
            Object value = IndexedMapViews.this.elementAt(this.index, 1);
            return (key == null ? 0 : key.hashCode()) ^ (value != null ? value.hashCode() : 0);
        }

        public final String toString() {
            return getKey() + "=" + getValue();
        }
    }

    /**
     * Live values view: contains and remove go through indexOfValue, so remove drops the entry at
     * whatever position indexOfValue returns; additions are refused.
     */
    final class ValuesView implements Collection<V> {
        ValuesView() {
        }

        public final boolean add(V obj) {
            throw new UnsupportedOperationException();
        }

        public final boolean addAll(Collection<? extends V> collection) {
            throw new UnsupportedOperationException();
        }

        public final void clear() {
            IndexedMapViews.this.clearEntries();
        }

        public final boolean contains(Object obj) {
            return IndexedMapViews.this.indexOfValue(obj) >= 0;
        }

        public final boolean containsAll(Collection<?> collection) {
            for (Object element : collection) {
                if (!contains(element)) {
                    return false;
                }
            }
            return true;
        }

        public final boolean isEmpty() {
            return IndexedMapViews.this.entryCount() == 0;
        }

        public final Iterator<V> iterator() {
            return new IndexIterator<>(1);
        }

        public final boolean remove(Object obj) {
            int index = IndexedMapViews.this.indexOfValue(obj);
            if (index < 0) {
                return false;
            }
            IndexedMapViews.this.removeAt(index);
            return true;
        }

        public final boolean removeAll(Collection<?> collection) {
            int count = IndexedMapViews.this.entryCount();
            boolean changed = false;
            int i = 0;
            // Removing at i pulls both i and count back by one, so the element moved into i is
            // tested next when removeAt shifts later entries down. For values [x, y, x] and
            // removeAll([x]), position 0 goes, y is kept at 0, and the remaining x at 1 goes,
            // leaving [y] and returning true.
            while (i < count) {
                if (collection.contains(IndexedMapViews.this.elementAt(i, 1))) {
                    IndexedMapViews.this.removeAt(i);
                    i--;
                    count--;
                    changed = true;
                }
                i++;
            }
            return changed;
        }

        public final boolean retainAll(Collection<?> collection) {
            int count = IndexedMapViews.this.entryCount();
            boolean changed = false;
            int i = 0;
            // Same stepping as removeAll, with the test inverted to drop values the collection
            // lacks.
            while (i < count) {
                if (!collection.contains(IndexedMapViews.this.elementAt(i, 1))) {
                    IndexedMapViews.this.removeAt(i);
                    i--;
                    count--;
                    changed = true;
                }
                i++;
            }
            return changed;
        }

        public final int size() {
            return IndexedMapViews.this.entryCount();
        }

        public final Object[] toArray() {
            return IndexedMapViews.this.toObjectArray(1);
        }

        public final <T> T[] toArray(T[] tArr) {
            return IndexedMapViews.this.toTypedArray(tArr, 1);
        }
    }

    /**
     * Forward iterator over keys (offset 0) or values (offset 1); size is taken at construction
     * and lowered by each remove, and index starts at 0.
     */
    final class IndexIterator<T> implements Iterator<T> {
        final int offset;
        private int size;
        private boolean canRemove = false;
        private int index;

        IndexIterator(int offset) {
            this.offset = offset;
            this.size = IndexedMapViews.this.entryCount();
        }

        @Override // java.util.Iterator
        public final boolean hasNext() {
            return this.index < this.size;
        }

        @Override // java.util.Iterator
        public final T next() {
            if (hasNext()) {
                T t = (T) IndexedMapViews.this.elementAt(this.index, this.offset);
                this.index++;
                this.canRemove = true;
                return t;
            }
            throw new NoSuchElementException();
        }

        @Override // java.util.Iterator
        public final void remove() {
            // Deletes the element most recently returned. After next returned position 2, index is
            // 3, so it steps back to 2, removes position 2 and lowers size; a second remove
            // without next throws.
            if (this.canRemove) {
                int previous = this.index - 1;
                this.index = previous;
                this.size--;
                this.canRemove = false;
                IndexedMapViews.this.removeAt(previous);
                return;
            }
            throw new IllegalStateException();
        }
    }
}
