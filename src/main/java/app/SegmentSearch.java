/*
 * Binary-searches buffer.getDrawableState for position + 1 over its first indexOfChild.length
 * entries, returning the index of a match or, on a miss, the insertion point.
 */
package app;

public final class SegmentSearch {
    private static int binarySearch(int[] values, int key, int fromIndex, int toIndex) {
        NullChecks.checkNotNull(values, "");
        int high = toIndex - 1;
        while (fromIndex <= high) {
            // The unsigned shift keeps the midpoint correct even if fromIndex + high overflows
            // int.
            int mid = (fromIndex + high) >>> 1;
            int midValue = values[mid];
            if (midValue < key) {
                fromIndex = mid + 1;
            } else if (midValue > key) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        // A miss returns -(insertion point) - 1, always negative. For values [3, 7, 10] and key 6,
        // the loop ends with fromIndex 1, giving -2, which segmentIndexOf turns into 1 with ~.
        return -fromIndex - 1;
    }

    public static final int segmentIndexOf(o.SegmentedByteString buffer, int position) {
        NullChecks.checkNotNull(buffer, "");
        int result = binarySearch(buffer.getDrawableState, position + 1, 0, ((Object[]) buffer.indexOfChild).length);
        // A miss yields the insertion point
        return result < 0 ? ~result : result;
    }
}
