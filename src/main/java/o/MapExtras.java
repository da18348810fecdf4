package o;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Extras held in a map. With owned false the given map is copied first.
 */
public final class MapExtras extends Extras {
    private final Map<Key<?>, Object> map;

    public MapExtras(Map<Key<?>, Object> map, boolean owned) {
        this.map = owned ? map : new LinkedHashMap<Key<?>, Object>(map);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final <T> T get(Key<T> key) {
        return (T) map.get(key);
    }

    @Override
    public final Map<Key<?>, Object> asMap() {
        return map;
    }
}
