package app;

import java.util.Collection;

/**
 * Converts boxed numbers to a primitive int array.
 */
final class IntArrays {
    private IntArrays() {
    }

    static int[] toIntArray(Collection<?> values) {
        int[] result = new int[values.size()];
        int index = 0;
        for (Object value : values) {
            result[index++] = ((Number) value).intValue();
        }
        return result;
    }
}
