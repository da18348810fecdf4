/*
 * Map built on SimpleMap that adds the java.util.Map bulk insert and collection views. putAll
 * grows storage first and then inserts entry by entry through put. The three view methods share
 * one MapCollectionsAdapter, created on first use, which routes view operations back to this map.
 * Each view object is built once and reused on later calls.
 */
package o;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class IndexedMap<K, V> extends SimpleMap<K, V> implements Map<K, V> {
    public IndexedMap() {
    }

    public IndexedMap(int capacity) {
        super(capacity);
    }

    public IndexedMap(SimpleMap map) {
        super(map);
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        // Growing once up front avoids repeated growth inside the loop. The sum is an upper bound
        // because duplicate keys overwrite: size 4 plus 3 incoming entries reserves 7.
        ensureCapacity(size + map.size());
        for (Entry<? extends K, ? extends V> entry : map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    // Created on first use; backs the entry, key and value views
    private MapViews<K, V> collections;

    @Override
    public Set<Entry<K, V>> entrySet() {
        // Whichever of the three view methods is called first creates the adapter that all of them
        // then share.
        if (collections == null) {
            collections = new MapCollectionsAdapter(this);
        }
        MapViews<K, V> views = collections;
        if (views.entrySet == null) {
            views.entrySet = views.new EntrySet();
        }
        return views.entrySet;
    }

    @Override
    public Set<K> keySet() {
        if (collections == null) {
            collections = new MapCollectionsAdapter(this);
        }
        MapViews<K, V> views = collections;
        if (views.keySet == null) {
            views.keySet = views.new KeySet();
        }
        return views.keySet;
    }

    @Override
    public Collection<V> values() {
        if (collections == null) {
            collections = new MapCollectionsAdapter(this);
        }
        MapViews<K, V> views = collections;
        if (views.values == null) {
            views.values = views.new ValuesCollection();
        }
        return views.values;
    }
}
