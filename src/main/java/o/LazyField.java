/*
 * Wraps a message whose value is resolved through the inherited setSplashScreenMessageColor, and
 * delegates hashCode, equals and toString to that resolved value. The nested iterator and entry
 * let map iteration hand out resolved values instead of LazyField objects, while setValue writes
 * new values back into the underlying LazyField.
 */
package o;

import java.util.Iterator;
import java.util.Map;

public final class LazyField extends onTouch {
    SimpleAndroidKeyStoreKImpl message;

    @Override
    public final int hashCode() {
        return setSplashScreenMessageColor(this.message).hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares the resolved value with obj as given; obj itself is not resolved first.
        return setSplashScreenMessageColor(this.message).equals(obj);
    }

    @Override
    public final String toString() {
        return setSplashScreenMessageColor(this.message).toString();
    }

    /**
     * Entries whose value is a LazyField are handed out wrapped in
     * LazyFieldEntry; all other entries pass through unchanged.
     */
    static final class LazyIterator<K> implements Iterator {
        private Iterator<Map.Entry<K, Object>> iterator;

        public LazyIterator(Iterator<Map.Entry<K, Object>> it) {
            this.iterator = it;
        }

        @Override
        public final boolean hasNext() {
            return this.iterator.hasNext();
        }

        @Override
        public final void remove() {
            this.iterator.remove();
        }

        @Override
        public final Object next() {
            // Each call advances the wrapped iterator, so remove() acts on the entry just
            // returned.
            Map.Entry next = this.iterator.next();
            if (next.getValue() instanceof LazyField) {
                // The byte argument only selects the package-visible constructor and is otherwise
                // ignored.
                return new LazyFieldEntry<>(next, (byte) 0);
            }
            return next;
        }
    }

    static final class LazyFieldEntry<K> implements Map.Entry<K, Object> {
        Map.Entry<K, LazyField> entry;

        LazyFieldEntry(Map.Entry entry, byte b) {
            this(entry);
        }

        private LazyFieldEntry(Map.Entry<K, LazyField> entry) {
            this.entry = entry;
        }

        @Override
        public final K getKey() {
            return this.entry.getKey();
        }

        /**
         * Resolves on every call rather than caching, and returns null when the map holds null for
         * this key.
         */
        @Override
        public final Object getValue() {
            LazyField lazyField = this.entry.getValue();
            if (lazyField == null) {
                return null;
            }
            return lazyField.setSplashScreenMessageColor(lazyField.message);
        }

        /**
         * Returns the previous getDrawableState value and clears the two other inherited fields
         * before storing the new one; any value that is not a SimpleAndroidKeyStoreKImpl is
         * rejected with IllegalArgumentException.
         */
        @Override
        public final Object setValue(Object obj) {
            if (obj instanceof SimpleAndroidKeyStoreKImpl) {
                LazyField lazyField = this.entry.getValue();
                SimpleAndroidKeyStoreKImpl value = lazyField.getDrawableState;
                lazyField.dispatchDisplayHint = null;
                lazyField.getObbDir = null;
                lazyField.getDrawableState = (SimpleAndroidKeyStoreKImpl) obj;
                return value;
            }
            throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
        }
    }
}
