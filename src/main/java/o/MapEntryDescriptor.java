package o;

/**
 * The descriptor of a map field of the message copy: how its entries' keys and values are read
 * and written (the message reader's map read takes its Metadata).
 */
public final class MapEntryDescriptor {
    private MapEntryDescriptor() {
    }

    /** The key and value types of a map field's entries. */
    public static final class Metadata<K, V> {
    }
}
