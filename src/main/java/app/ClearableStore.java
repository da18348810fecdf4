/*
 * Holds keyed values and a set of Closeable objects that are closed together when the store is
 * cleared. clear works in order: it marks the store closed, closes every Closeable found among the
 * values, then closes each entry in the set, and finally calls onCleared. putIfAbsent and getValue
 * lock on the map. A value obtained after clear is closed straight away but is still returned.
 */
package app;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public abstract class ClearableStore {
    private final Map<String, Object> values = new HashMap();
    private final Set<Closeable> closeables = new LinkedHashSet();
    /**
     * Volatile so putIfAbsent on another thread sees the flag without taking a lock.
     */
    private volatile boolean closed = false;

    // Hook invoked at the end of clear()
    public void onCleared() {
    }

    /**
     * The flag is set before closing anything, so a concurrent putIfAbsent closes its own value
     * instead of leaking it.
     */
    final void clear() {
        this.closed = true;
        Map map = this.values;
        if (map != null) {
            synchronized (map) {
                Iterator iterator = this.values.values().iterator();

                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }

                    Object value = iterator.next();
                    if (value instanceof Closeable) {
                        try {
                            ((Closeable) value).close();
                        } catch (IOException e) {
                            // The first IOException aborts the clear, leaving later values and the
                            // set unclosed and onCleared not called.
                            throw new RuntimeException(e);
                        }
                    }
                }
            }
        }

        Set set = this.closeables;
        if (set != null) {
            synchronized (set) {
                Iterator iterator = this.closeables.iterator();

                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }

                    Object value = iterator.next();
                    if (value instanceof Closeable) {
                        try {
                            ((Closeable) value).close();
                        } catch (IOException e) {
                            throw new RuntimeException(e);
                        }
                    }
                }
            }
        }
        // Runs only after both collections closed without an IOException.
        onCleared();
    }


    /**
     * Stores the value only when the key maps to nothing (or null), and returns whichever value is
     * stored afterwards.
     */
    final <T> T putIfAbsent(String key, T value) {
        Map map = this.values;
        synchronized (map) {
            Object existing = this.values.get(key);
            Object result;

            if (existing == null) {
                this.values.put(key, value);
                result = value;
            } else {
                result = existing;
            }
            value = (T) result;
        }

        // Runs outside the lock. After clear, the returned value, whether new or already stored,
        // is closed before it is handed back.
        if (this.closed && value instanceof Closeable) {
            try {
                Closeable closeable = (Closeable) value;
                closeable.close();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        return (T) value;
    }

    /**
     * Returns null for a key never stored. The cast is unchecked, so a wrong T fails only where
     * the caller uses the result.
     */
    final <T> T getValue(String key) {
        Map map = this.values;
        if (map != null) {
            synchronized (map) {
                return (T) this.values.get(key);
            }
        } else {
            return null;
        }
    }

}
