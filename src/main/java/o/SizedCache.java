/*
 * Keeps entries in an access-ordered LinkedHashMap, so each get or put moves its key to the end
 * and the first entry is the least recently used. After each put, entries are evicted from the
 * front until at most maxSize remain. All public access is synchronized on the cache.
 */
package o;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A least-recently-used cache that holds at most maxSize entries. Each entry evicted to make room
 * is handed to onEntryRemoved.
 */
public class SizedCache<K, V> {
    private final Map<K, V> entries = new LinkedHashMap<>(100, 0.75f, true);
    private final long maxSize;

    public SizedCache(long maxSize) {
        this.maxSize = maxSize;
    }

    public synchronized V get(K key) {
        return this.entries.get(key);
    }

    public synchronized V put(K key, V value) {
        V previous = this.entries.put(key, value);
        // A replaced value counts as removed unless the same object is put again.
        if (previous != null && previous != value) {
            onEntryRemoved(key, previous);
        }
        trimToSize(this.maxSize);
        return previous;
    }

    protected void onEntryRemoved(K key, V value) {
    }

    private void trimToSize(long size) {
        while (this.entries.size() > size) {
            // The iterator's first entry is the least recently used one.
            Map.Entry<K, V> eldest = this.entries.entrySet().iterator().next();
            this.entries.remove(eldest.getKey());
            onEntryRemoved(eldest.getKey(), eldest.getValue());
        }
    }
}
