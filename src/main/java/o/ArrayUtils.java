/*
 * Null-tolerant linear membership tests for int arrays and object arrays. A null array yields
 * false instead of throwing.
 */
package o;

public final class ArrayUtils {
    public static boolean contains(final int[] array, final int n) {
        boolean b = false;
        if (array != null) {
            for (int i = 0; i < array.length; ++i) {
                if (array[i] == n) {
                    b = true;
                    break;
                }
            }
        }
        return b;
    }

    public static <T> boolean contains(final T[] array, final T t) {
        int length;
        if (array != null) {
            length = array.length;
        } else {
            length = 0;
        }
        boolean b = false;
        for (int i = 0; i < length; ++i) {
            final T t2 = array[i];
            // Reference equality first lets a null element match a null target, and equals covers
            // the rest; e.g. contains(new String[]{"a", null}, null) returns true at index 1.
            if (t2 == t || (t2 != null && t2.equals(t))) {
                if (i >= 0) {
                    b = true;
                }
                return b;
            }
        }
        b = false;
        return b;
    }
}
