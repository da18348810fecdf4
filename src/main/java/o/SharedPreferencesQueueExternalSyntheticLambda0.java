/*
 * Static helpers that treat their Object arguments as MapField values; merge folds the second map
 * into the first and returns the result.
 */
package o;

import java.util.Iterator;
import java.util.Map;

final class SharedPreferencesQueueExternalSyntheticLambda0 {
    public static final int compare(int i, Object obj, Object obj2) {
        MapField mapField = (MapField) obj;
        Descriptor descriptor = (Descriptor) obj2;
        if (!mapField.isEmpty()) {
            Iterator iterator = mapField.entrySet().iterator();
            if (iterator.hasNext()) {
                Map.Entry next = (Map.Entry) iterator.next();
                next.getKey();
                next.getValue();
                throw null;
            }
        }
        return 0;
    }

    public static final Object merge(Object obj, Object obj2) {
        MapField mapField = (MapField) obj;
        MapField mapField2 = (MapField) obj2;
        if (!mapField2.isEmpty()) {
            // A map that is not mutable is replaced by a mutable copy before merging, so callers
            // must use the returned map rather than obj; an empty source returns obj untouched.
            if (!mapField.isMutable()) {
                mapField = mapField.mutableCopy();
            }
            mapField.mergeFrom(mapField2);
            return mapField;
        }
        return mapField;
    }
}
