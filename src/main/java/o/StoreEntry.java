package o;

/**
 * A value kept in an EntryStore under a string key; its callers use no members of it.
 */
public class StoreEntry {
}
