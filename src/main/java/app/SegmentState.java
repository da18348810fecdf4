/*
 * Groups a four-slot int array, a StringBuilder and a shared ten-entry constant table.
 */
package app;

final class SegmentState {
    final int[] state = new int[4];
    final StringBuilder builder = new StringBuilder();
    static final int TABLE[] = { 24, 20, 18, 17, 12, 6, 3, 10, 9, 5 };
}
