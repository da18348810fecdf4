/*
 * Returns the largest element of an int array; an empty array yields Integer.MIN_VALUE.
 */
package o;

final class MaxValueUtil {
    static int maxOf(final int[] array) {
        final int length = array.length;
        int max = Integer.MIN_VALUE;
        for (int i = 0; i < length; ++i) {
            max = Math.max(max, array[i]);
        }
        return max;
    }
}
