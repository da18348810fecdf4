/*
 * Bounded key-value cache that evicts the least recently used entries once the summed entry sizes
 * exceed maxSize. A LinkedHashMap in access order tracks recency: each get or put moves a key to
 * the tail, and trimToSize removes from the head. Subclasses can override sizeOf to weigh values
 * (one each by default) and entryRemoved to see evictions and replacements. Every public operation
 * synchronizes on the cache.
 */
package o;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache<T, Y>
{
    private final Map<T, LruCache.Entry<Y>> cache;
    private final long initialMaxSize;
    private long size;
    private long maxSize;

    public LruCache(final long n) {
        // Initial capacity 100 and load factor 0.75. The true flag selects access order, which the
        // eviction loop relies on.
        this.cache = new LinkedHashMap<T, LruCache.Entry<Y>>(100, 0.75f, true);
        this.initialMaxSize = n;
        this.maxSize = n;
    }

    public final long getMaxSize() {
        synchronized (this) {
            return this.maxSize;
        }
    }

    public final Y get(final T t) {
        synchronized (this) {
            final Entry<Y> entry = this.cache.get(t);
            return (entry != null) ? entry.value : null;
        }
    }

    public final Y put(final T t, final Y y) {
        synchronized (this) {
            final int sizeOf = this.sizeOf(y);
            // A value whose size is not below maxSize is never stored; it goes straight to
            // entryRemoved and null is returned. For example, with maxSize 3 and default sizes,
            // putting keys a, b, c and d brings size to 4, so trimToSize drops a, or whichever key
            // was read least recently.
            if (sizeOf < this.maxSize) {
                if (y != null) {
                    this.size += sizeOf;
                }
                final Entry<Y> entry = this.cache.put(t, (y == null) ? null : new Entry<Y>(y, sizeOf));
                // On replacement, the old size is subtracted, and entryRemoved fires only when the
                // old value differs by equals.
                if (entry != null) {
                    this.size -= entry.size;
                    if (!entry.value.equals(y)) {
                        this.entryRemoved(t, entry.value);
                    }
                }
                this.trimToSize(this.maxSize);
                return (entry != null) ? entry.value : null;
            }
            this.entryRemoved(t, y);
            return null;
        }
    }

    public final Y remove(final T t) {
        synchronized (this) {
            final Entry<Y> entry = this.cache.remove(t);
            if (entry != null) {
                this.size -= entry.size;
                return entry.value;
            }
            return null;
        }
    }

    public final void evictAll() {
        this.trimToSize(0L);
    }

    protected final void trimToSize(final long n) {
        synchronized (this) {
            // A fresh iterator is taken on each pass, so the head is always the current least
            // recently used entry. The loop stops once the total fits within n.
            while (this.size > n) {
                final Iterator<Map.Entry<T, LruCache.Entry<Y>>> iterator = this.cache.entrySet().iterator();
                final Map.Entry<T, LruCache.Entry<Y>> entry = iterator.next();
                final LruCache.Entry<Y> value = entry.getValue();
                this.size -= value.size;
                final T key = entry.getKey();
                iterator.remove();
                this.entryRemoved(key, value.value);
            }
        }
    }
    public int sizeOf(final Y y) { return 1; }
    protected void entryRemoved(final T t, final Y y) {}

    static final class Entry<Y>
    {
        final Y value;
        final int size;

        Entry(final Y value, final int size) {
            this.value = value;
            this.size = size;
        }
    }
}
