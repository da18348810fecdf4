/*
 * Holds one key/value pair along with a FieldFormat.Kind for each side, keeping all four values in
 * a nested Entry and the key and value again in the outer fields.
 */
package o;

public final class TypedEntry<K, V> {
    final Entry<K, V> entry;
    private final K key;
    private final V value;

    /**
     * Every field is final and set only in the constructor, so an Entry never changes after
     * creation.
     */
    static final class Entry<K, V> {
        public final FieldFormat.Kind keyMeta;
        public final K key;
        public final FieldFormat.Kind valueMeta;
        public final V value;

        public Entry(FieldFormat.Kind keyMeta, K key, FieldFormat.Kind valueMeta, V value) {
            this.keyMeta = keyMeta;
            this.key = key;
            this.valueMeta = valueMeta;
            this.value = value;
        }
    }

    public TypedEntry(FieldFormat.Kind keyMeta, K key, FieldFormat.Kind valueMeta, V value) {
        this.entry = new Entry<>(keyMeta, key, valueMeta, value);
        this.key = key;
        this.value = value;
    }
}
