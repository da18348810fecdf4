package o;

import androidx.collection.ArrayMap;

/**
 * A compact map, under the name this package uses: androidx's ArrayMap.
 */
public class getDataCollectionStatus<K, V> extends ArrayMap<K, V> {
    public getDataCollectionStatus() {
    }

    public getDataCollectionStatus(int capacity) {
        super(capacity);
    }
}
