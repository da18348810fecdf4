/*
 * Backing storage for an open-addressing hash set with linear probing. The capacity is a power of
 * two, and each entry's home slot is its scrambled hash masked to that capacity. removeAt deletes
 * by moving later entries of the same cluster back into the gap, so no deleted markers are left.
 */
package app;

public final class OpenHashTable<T> {
    public final float loadFactor = 0.75f;
    public int size;
    public int threshold;
    public int mask;
    public T[] table;

    public OpenHashTable() {
        this((byte) 0);
    }

    private OpenHashTable(byte holdAnyway) {
        // Integer.numberOfLeadingZeros(15) is 28, so capacity is 1 << 4 = 16, mask is 15 and
        // threshold is 12.
        int capacity = 1 << (32 - Integer.numberOfLeadingZeros(15));
        mask = capacity - 1;
        threshold = (int) ((float) capacity * loadFactor);
        table = (T[]) new Object[capacity];

    }

    /**
     * The caller supplies the array and mask. The method always returns true, and the slot that
     * ends up cleared is the last one moved from before the probe reaches null.
     */
    public final boolean removeAt(int index, T[] a, int m) {
        size--;
        int i = index;
        for (; ; ) {
            int j = (i + 1) & m;
            T v;
            for (; ; j = (j + 1) & m) {
                v = a[j];
                if (v == null) {
                    a[i] = null;
                    return true;
                }
                int k = (v.hashCode() * -1640531527);
                k = (k ^ (k >>> 16)) & m;
                // Shift the entry into the freed slot unless its home slot lies cyclically in (i, j]
                if ((i <= j) ? ((i >= k) || (k > j)) : ((i >= k) && (k > j))) {
                    break;
                }
            }
            a[i] = v;
            i = j;
        }
    }
}
