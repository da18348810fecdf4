/*
 * Connects the generic view machinery in MapViews to one IndexedMap. Each col hook forwards to the
 * map's size, backing array, lookup or mutation methods, so view reads and writes act directly on
 * that map.
 */
package o;

import java.util.Map;

final class MapCollectionsAdapter extends MapViews {
    final IndexedMap map;

    MapCollectionsAdapter(IndexedMap map) {
        super();
        this.map = map;
    }

    @Override
    protected final int colGetSize() {
        return this.map.size;
    }

    @Override
    protected final Object colGetEntry(int index, int offset) {
        // Each entry occupies two adjacent array slots and offset picks one of them, so index 3
        // with offset 1 reads slot 7.
        return this.map.array[(index << 1) + offset];
    }

    @Override
    protected final int colIndexOfKey(Object key) {
        // Null keys take a separate lookup because hashCode cannot be called on null.
        return key == null ? this.map.indexOfNull() : this.map.indexOf(key, key.hashCode());
    }

    @Override
    protected final int colIndexOfValue(Object value) {
        return this.map.indexOfValue(value);
    }

    @Override
    protected final Map colGetMap() {
        return this.map;
    }

    @Override
    protected final void colPut(Object key, Object value) {
        this.map.put(key, value);
    }

    @Override
    protected final Object colSetValue(int index, Object value) {
        return this.map.setValueAt(index, value);
    }

    @Override
    protected final void colRemoveAt(int index) {
        this.map.removeAt(index);
    }

    @Override
    protected final void colClear() {
        this.map.clear();
    }
}
