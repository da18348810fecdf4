package app;

import java.util.Arrays;

/**
 * A small map kept in one array: entry i has its key at array[2i] and its value at array[2i+1],
 * in the order the keys were first put. Keys are compared with equals.
 */
public class FirebaseAnalyticsConsentType<K, V> {
    public Object[] array = new Object[8];
    private int size;

    public int size() {
        return size;
    }

    private int indexOfKey(Object key) {
        for (int i = 0; i < size; i++) {
            Object candidate = array[i << 1];
            if (candidate == null ? key == null : candidate.equals(key)) {
                return i;
            }
        }
        return -1;
    }

    @SuppressWarnings("unchecked")
    public V get(Object key) {
        int index = indexOfKey(key);
        return index < 0 ? null : (V) array[(index << 1) + 1];
    }

    /** Stores value under key and returns the value it replaced, or null. */
    @SuppressWarnings("unchecked")
    public V put(K key, V value) {
        int index = indexOfKey(key);
        if (index >= 0) {
            V old = (V) array[(index << 1) + 1];
            array[(index << 1) + 1] = value;
            return old;
        }
        if ((size << 1) + 2 > array.length) {
            array = Arrays.copyOf(array, array.length * 2);
        }
        array[size << 1] = key;
        array[(size << 1) + 1] = value;
        size++;
        return null;
    }

    /** Removes entry index and returns its value. */
    @SuppressWarnings("unchecked")
    public V removeAt(int index) {
        if (index < 0 || index >= size) {
            throw new ArrayIndexOutOfBoundsException(index);
        }
        V old = (V) array[(index << 1) + 1];
        System.arraycopy(array, (index + 1) << 1, array, index << 1, (size - index - 1) << 1);
        size--;
        array[size << 1] = null;
        array[(size << 1) + 1] = null;
        return old;
    }

    /** Removes the entry of key and returns its value, or null when there was none. */
    public V remove(Object key) {
        int index = indexOfKey(key);
        return index < 0 ? null : removeAt(index);
    }

    public void clear() {
        Arrays.fill(array, 0, size << 1, null);
        size = 0;
    }
}
