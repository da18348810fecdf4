package o;

import app.NullChecks;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class Extras {

    /**
     * Returns the value associated with {@code key}.
     */
    public abstract <T> T get(Key<T> key);

    /**
     * Returns the mapping from keys to their values.
     */
    public abstract Map<Key<?>, Object> asMap();

    /**
     * Returns a copy of this instance backed by a new map.
     */
    public final Extras copy() {
        // The copy gets a new map in the same iteration order. Later puts or removes on either map
        // leave the other alone, but the values themselves are shared.
        Map<Key<?>, Object> asMap = asMap();
        NullChecks.checkNotNull(asMap, "");
        Map<Key<?>, Object> copied = new LinkedHashMap<Key<?>, Object>(asMap);
        return new MapExtras(copied, true);
    }

    /**
     * A key for a value in extras.
     *
     * @param <T> The type of the value.
     */
    public static final class Key<T> {

        /**
         * @param name A string that identifies this key.
         */
        public Key(String name) {
            NullChecks.checkNotNull(name, "");
            this.name = name;
        }

        @Override
        public boolean equals(Object obj) {
            // Equality uses only the name and ignores T, so a Key<String>("a") equals a
            // Key<Integer>("a").
            if (obj instanceof Key) {
                return NullChecks.areEqual(name, ((Key<?>) obj).name);
            }
            return false;
        }

        @Override
        public int hashCode() {
            return name.hashCode();
        }

        @Override
        public String toString() {
            return name;
        }

        final String name;
    }

    /**
     * Plain holder pairing a key with a value of its type.
     */
    public static final class Entry<T> {

        Key<T> key;

        T value;
    }
}
