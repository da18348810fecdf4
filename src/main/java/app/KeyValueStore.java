package app;

/**
 * Types of the key-value rows read from the event database.
 */
public final class KeyValueStore {
    private KeyValueStore() {
    }

    /** Turns a query's cursor into a result. */
    public interface CursorMapper {
        Object map(Object cursor);
    }

    /** One key and its value. */
    public static final class Entry {
        public final String key;
        public final String value;

        public Entry(String key, String value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public final boolean equals(Object other) {
            if (!(other instanceof Entry)) {
                return false;
            }
            Entry entry = (Entry) other;
            return key.equals(entry.key) && value.equals(entry.value);
        }

        @Override
        public final int hashCode() {
            return key.hashCode() * 31 + value.hashCode();
        }
    }
}
