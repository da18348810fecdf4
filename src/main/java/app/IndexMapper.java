/*
 * Maps index 0, 1 or 2 to 1, 2 or 3 by matching value minus one against i, and any other input
 * yields 1.
 */
package app;

public final class IndexMapper {
    static int findMatch(int i) {
        for (int value : new int[]{1, 2, 3}) {
            if (value != 0) {
                if (value - 1 == i) {
                    return value;
                }
            } else {
                throw null;
            }
        }
        return 1;
    }
}
