/*
 * Lookup, storage and presence check of StoreEntry values keyed by strings.
 */
package o;

public interface EntryStore {
    StoreEntry get(String str);

    void put(String str, StoreEntry entry);

    boolean contains(String str);
}
