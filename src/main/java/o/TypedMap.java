/*
 * Map from typed Key objects to values, kept in insertion order, with lookup left to subclasses.
 * Empty is a shared singleton whose get checks the key for null and always returns null.
 */
package o;

import app.NullChecks;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class TypedMap {
    public interface Key<T> {
    }

    public final Map<Key<?>, Object> values = new LinkedHashMap();

    public abstract <T> T get(Key<T> key);

    public static final class Empty extends TypedMap {
        public static final Empty INSTANCE = new Empty();

        private Empty() {
        }

        @Override
        public final <T> T get(Key<T> key) {
            NullChecks.checkNotNullParameter(key, "");
            return null;
        }
    }
}
