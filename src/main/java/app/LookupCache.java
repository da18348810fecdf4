/*
 * Wraps a size-bounded cache whose keys are pooled Key objects that pair a value with two ints.
 * get borrows a key, looks the cache up with it and returns the key to the pool afterwards. Keys
 * that the cache removes are also offered back through onEntryRemoved. The static pool is shared
 * by every LookupCache instance, and each access synchronizes on the pool itself.
 */
package app;

import java.util.Queue;
import o.SizedCache;

public final class LookupCache<A, B> {
    public final SizedCache<Key<A>, B> loader;

    public static final class Key<A> {
        static final Queue<Key<?>> keyPool = QueueFactory.createQueue(0);
        private A value;
        private int width;
        private int height;

        public static <A> Key<A> obtain(A value, int width, int height) {
            Key<A> key;
            synchronized (keyPool) {
                // poll returns null on an empty pool, so a fresh Key is made below.
                key = (Key) keyPool.poll();
            }
            if (key == null) {
                key = new Key();
            }
            key.value = value;
            key.width = 0;
            key.height = 0;
            return key;
        }

        private Key() {
        }

        @Override
        public final boolean equals(Object obj) {
            if (!(obj instanceof Key)) {
                return false;
            }
            Key key = (Key) obj;
            // All three fields must match, so keys holding equal values but different ints are
            // distinct.
            if (width == key.width && height == key.height && value.equals(key.value)) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Example: height 0, width 0 gives 0 * 31 + 0, then 0 * 31 + the value's hash, so the
            // hash equals the value's hash.
            return ((((this.height * 31) + this.width) * 31) + this.value.hashCode());
        }
    }

    public LookupCache() {
        // Default capacity of 250.
        this(250);
    }

    public LookupCache(long size) {
        // Removed keys go back to the pool.
        this.loader = new SizedCache(size) {
            @Override
            public final void onEntryRemoved(Object removedKey, Object removedValue) {
                Key key = (Key) removedKey;
                synchronized (Key.keyPool) {
                    Key.keyPool.offer(key);
                }
            }
        };
    }

    public final B get(A model) {
        Key obtain = Key.obtain(model, 0, 0);
        B result = (B) this.loader.get(obtain);
        // The key goes back to the pool right after the lookup, so it must not be kept or used
        // afterwards.
        synchronized (Key.keyPool) {
            Key.keyPool.offer(obtain);
        }
        return result;
    }
}
