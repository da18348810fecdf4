/*
 * Supplies the key set, values and entry set of a map whose entries sit at integer indexes. A
 * subclass implements the col* callbacks, and the views, iterators and entries only translate
 * collection calls into those index calls. The three view fields are declared here but never
 * assigned in this class.
 */
package o;

import java.util.AbstractCollection;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * The key set, values and entry set of an array-backed map. Each view reads and changes the map
 * through the col* methods, so a change through a view changes the map itself.
 */
abstract class MapViews<K, V> {
    EntrySet entrySet;
    KeySet keySet;
    ValuesCollection values;

    protected abstract int colGetSize();

    /**
     * offset 0 reads the key at index and offset 1 reads the value; the views use no other
     * offsets.
     */
    protected abstract Object colGetEntry(int index, int offset);

    /**
     * A negative result means the key is absent, and every caller tests index >= 0.
     */
    protected abstract int colIndexOfKey(Object key);

    protected abstract int colIndexOfValue(Object value);

    protected abstract Map<K, V> colGetMap();

    /**
     * EntrySet.add calls this both to insert a new key and to overwrite an existing key's value.
     */
    protected abstract void colPut(K key, V value);

    protected abstract V colSetValue(int index, V value);

    /**
     * IndexIterator steps its index back after a removal, so it relies on later entries moving
     * down one index.
     */
    protected abstract void colRemoveAt(int index);

    protected abstract void colClear();

    // Walks the map's entries in index order; offset 0 yields keys and 1 values.
    final class IndexIterator<T> implements Iterator<T> {
        private final int offset;
        private int size;
        private int index;
        private boolean canRemove;

        IndexIterator(int offset) {
            this.offset = offset;
            // The size is read once when the iterator is created. Entries added later are not
            // visited, and removals through this iterator decrement the count.
            this.size = colGetSize();
        }

        @Override
        public boolean hasNext() {
            return this.index < this.size;
        }

        @Override
        public T next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            T result = (T) colGetEntry(this.index, this.offset);
            this.index++;
            // Allows exactly one remove per next, and remove clears the flag again.
            this.canRemove = true;
            return result;
        }

        @Override
        public void remove() {
            if (!this.canRemove) {
                throw new IllegalStateException();
            }
            // For example, after next returned entry 2 the index is 3. Stepping back to 2 removes
            // that entry, and the next call to next returns the entry that moved into slot 2.
            this.index--;
            this.size--;
            this.canRemove = false;
            colRemoveAt(this.index);
        }
    }

    // One entry of the map, read and written through its index.
    final class IndexEntry implements Map.Entry<K, V> {
        /**
         * Holds only an index, not a key or value. Every read goes to the map at that index, so
         * after a shifting removal the entry reports a different pair.
         */
        private final int index;

        IndexEntry(int index) {
            this.index = index;
        }

        @Override
        public K getKey() {
            return (K) colGetEntry(this.index, 0);
        }

        @Override
        public V getValue() {
            return (V) colGetEntry(this.index, 1);
        }

        @Override
        public V setValue(V value) {
            return colSetValue(this.index, value);
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof Map.Entry)) {
                return false;
            }
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) other;
            return equal(getKey(), entry.getKey()) && equal(getValue(), entry.getValue());
        }

        @Override
        public int hashCode() {
            K key = getKey();
            V value = getValue();
            // Uses the Map.Entry hash rule, key hash XOR value hash with null counting as 0, so it
            // matches other Map.Entry implementations.
            return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
        }

        @Override
        public String toString() {
            return getKey() + "=" + getValue();
        }
    }

    final class EntrySet extends AbstractSet<Map.Entry<K, V>> {
        @Override
        public Iterator<Map.Entry<K, V>> iterator() {
            return new Iterator<Map.Entry<K, V>>() {
                // The key iterator supplies the end check and the removal; this iterator keeps its
                // own index in step with it.
                private final IndexIterator<Object> keys = new IndexIterator<>(0);
                // Starts at -1 so that the first next yields entry 0.
                private int index = -1;

                @Override
                public boolean hasNext() {
                    return this.keys.hasNext();
                }

                @Override
                public Map.Entry<K, V> next() {
                    this.keys.next();
                    this.index++;
                    return new IndexEntry(this.index);
                }

                @Override
                public void remove() {
                    this.keys.remove();
                    // Steps back together with the key iterator, so the next entry gets the index
                    // of the element that shifted down.
                    this.index--;
                }
            };
        }

        @Override
        public boolean add(Map.Entry<K, V> entry) {
            int index = colIndexOfKey(entry.getKey());
            // Returns false only when the key already maps to an equal value. Otherwise it inserts
            // or overwrites: adding k=2 when k=1 is stored replaces the value and returns true.
            if (index >= 0 && equal(colGetEntry(index, 1), entry.getValue())) {
                return false;
            }
            colPut(entry.getKey(), entry.getValue());
            return true;
        }

        @Override
        public boolean contains(Object object) {
            if (!(object instanceof Map.Entry)) {
                return false;
            }
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) object;
            int index = colIndexOfKey(entry.getKey());
            // Both the key and the value must match; a key present with a different value does not
            // count as contained.
            return index >= 0 && equal(colGetEntry(index, 1), entry.getValue());
        }

        @Override
        public void clear() {
            colClear();
        }

        @Override
        public int size() {
            return colGetSize();
        }
    }

    final class KeySet extends AbstractSet<K> {
        @Override
        public Iterator<K> iterator() {
            return new IndexIterator<>(0);
        }

        @Override
        public boolean contains(Object key) {
            return colIndexOfKey(key) >= 0;
        }

        @Override
        public boolean remove(Object key) {
            int index = colIndexOfKey(key);
            if (index < 0) {
                return false;
            }
            colRemoveAt(index);
            return true;
        }

        @Override
        public void clear() {
            colClear();
        }

        @Override
        public int size() {
            return colGetSize();
        }
    }

    final class ValuesCollection extends AbstractCollection<V> {
        @Override
        public Iterator<V> iterator() {
            return new IndexIterator<>(1);
        }

        @Override
        public boolean contains(Object value) {
            return colIndexOfValue(value) >= 0;
        }

        @Override
        public boolean remove(Object value) {
            // Removes only the first index that colIndexOfValue reports, so other entries with an
            // equal value stay in the map.
            int index = colIndexOfValue(value);
            if (index < 0) {
                return false;
            }
            colRemoveAt(index);
            return true;
        }

        @Override
        public void clear() {
            colClear();
        }

        @Override
        public int size() {
            return colGetSize();
        }
    }

    static boolean equal(Object first, Object second) {
        // Null-safe equality: two nulls are equal, while a null and a non-null value are never
        // equal.
        return first == null ? second == null : first.equals(second);
    }
}
