/*
 * An entry of a SortedArrayMap that is ordered by its Comparable key and follows the Map.Entry
 * rules for equals and hashCode. setValue first calls the owner's checkMutable, so the map's
 * mutability check applies to changes made through its entries too.
 */
package app;

import java.util.Map;

final class SortedMapEntry implements Map.Entry, Comparable {
    final SortedArrayMap owner;
    private final Comparable key;
    private Object value;

    SortedMapEntry(SortedArrayMap owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public final int compareTo(Object other) {
        // Compares keys only, after casting the other object; an argument that is not a
        // SortedMapEntry throws ClassCastException, and values never affect the order.
        SortedMapEntry entry = (SortedMapEntry) other;
        return this.key.compareTo(entry.key);
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Any Map.Entry with an equal key and value matches, not only a SortedMapEntry.
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) other;
        return objectsEqual(this.key, entry.getKey()) && objectsEqual(this.value, entry.getValue());
    }

    private static boolean objectsEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    @Override
    public final int hashCode() {
        Comparable key = this.key;
        int valueHash = 0;
        // The hash is the key hash XOR the value hash, with null counting as 0. For example, a key
        // hash of 6 and a value hash of 3 give 5.
        int hashCode = key == null ? 0 : key.hashCode();
        Object value = this.value;
        if (value != null) {
            valueHash = value.hashCode();
        }
        return hashCode ^ valueHash;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }

    @Override
    public final Object setValue(Object newValue) {
        // Runs before the value changes, so if checkMutable throws, the entry keeps its old value.
        this.owner.checkMutable();
        Object oldValue = this.value;
        this.value = newValue;
        return oldValue;
    }

    public final Comparable comparableKey() {
        return this.key;
    }
}
