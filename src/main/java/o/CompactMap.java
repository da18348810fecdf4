package o;

/**
 * The array-backed map under the name the client layer uses: an IndexedMap.
 */
public class CompactMap<K, V> extends IndexedMap<K, V> {
    public CompactMap() {
    }

    public CompactMap(int capacity) {
        super(capacity);
    }
}
