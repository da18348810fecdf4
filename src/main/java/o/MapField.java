package o;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The value of a map field of a generated message: a LinkedHashMap that is mutable. Merging
 * copies it first when it is not.
 */
public final class MapField<K, V> extends LinkedHashMap<K, V> {
    private final boolean mutable;

    public MapField() {
        this.mutable = true;
    }

    private MapField(Map<K, V> entries) {
        super(entries);
        this.mutable = true;
    }

    public final boolean isMutable() {
        return this.mutable;
    }

    public final MapField<K, V> mutableCopy() {
        return new MapField<>(this);
    }

    public final void mergeFrom(MapField<K, V> other) {
        if (!other.isEmpty()) {
            putAll(other);
        }
    }
}
