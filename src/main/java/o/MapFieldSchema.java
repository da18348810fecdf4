/*
 * Implements map-field operations over MapFieldData: sizing the encoded entries, merging one map
 * into another, and tracking mutability through the map's mutable flag. makeImmutable clears that
 * flag in place, and merge works around a cleared flag by building a new map.
 */
package o;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

final class MapFieldSchema implements MapFieldOps {
    @Override
    public final int computeSize(int i, Object obj, Object obj2) {
        AbstractMap map = (MapFieldData) obj;
        MapEntryDescriptor descriptor = (MapEntryDescriptor) obj2;
        boolean empty = map.isEmpty();
        int size = 0;
        if (empty) {
            return 0;
        }
        // Each entry is sized as its own length-delimited message under tag i, with the key as
        // field 1 and the value as field 2. Two entries therefore cost twice the tag size plus
        // each entry's length prefix and payload.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            int tagSize = OutputSizes.computeTagSize(i);
            MapEntryDescriptor.Metadata metadata = descriptor.metadata;
            size += tagSize
                    + OutputSizes.computeLengthDelimitedSize(FieldSizes.computeElementSize(metadata.keyType, 1, key)
                    + FieldSizes.computeElementSize(metadata.valueType, 2, value));
        }
        return size;
    }

    @Override
    public final Object merge(Object obj, Object obj2) {
        MapFieldData target = (MapFieldData) obj;
        AbstractMap source = (MapFieldData) obj2;
        // An empty source returns the target unchanged, even when it is immutable.
        if (!source.isEmpty()) {
            // An immutable target is replaced by a new map, either empty or a copy of its entries,
            // so callers must keep the returned map rather than the argument.
            if (!target.mutable) {
                if (target.isEmpty()) {
                    target = new MapFieldData<>();
                } else {
                    target = new MapFieldData<>(target);
                }
            }
            if (target.mutable) {
                target.putAll(source);
            } else {
                throw new UnsupportedOperationException();
            }
        }
        return target;
    }

    @Override
    public final MapEntryDescriptor.Metadata<?, ?> metadataOf(Object obj) {
        return ((MapEntryDescriptor) obj).metadata;
    }

    @Override
    public final Map<?, ?> asMap(Object obj) {
        return (MapFieldData) obj;
    }

    @Override
    public final boolean isImmutable(Object obj) {
        return !((MapFieldData) obj).mutable;
    }

    @Override
    public final Object makeImmutable(Object obj) {
        ((MapFieldData) obj).mutable = false;
        return obj;
    }

    @Override
    public final Object newMap() {
        // Copies the shared empty instance only if it has entries; otherwise it starts a new map.
        AbstractMap emptyInstance = MapFieldData.emptyInstance();
        return emptyInstance.isEmpty() ? new MapFieldData<>()
                : new MapFieldData<>(emptyInstance);
    }

    @Override
    public final Map<?, ?> asMutableMap(Object obj) {
        return (MapFieldData) obj;
    }
}
